package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Row for a mailing-result message tip: title, body and three labelled rows, with the third row
 * hidden for type 71 and the details link shown only for jumpable messages.
 */
public class IMCaseMailingMedicalResultViewholder extends IMBaseViewholder {

    //IM 标题
    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    //IM 内容
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    //标题1
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    //内容
    @BindView(R.id.tv_im_content1)
    TextView tvImContent1;
    //标题2
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    //内容
    @BindView(R.id.tv_im_content2)
    TextView tvImContent2;
    //标题3
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    //内容
    @BindView(R.id.tv_im_content3)
    TextView tvImContent3;
    //标题3布局
    @BindView(R.id.rl_content3)
    RelativeLayout rlImContent3;

    //详情布局
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private View rootView;
    private BaseActivity activity;

    public IMCaseMailingMedicalResultViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        rootView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds nothing if the list or the entry at position is null. A position outside the list
     * throws from ArrayList.get.
     */
    public void bindMedicalResult(final int position, final ArrayList<DBMsgTipDoInfo> dataList, boolean selectable, int msgTipType) {
        if (dataList == null) {
            return;
        }
        final DBMsgTipDoInfo dbMsgTipDoInfo = dataList.get(position);
        if (dbMsgTipDoInfo == null) {
            return;
        }
        // The time text is set after showTime, so the view always ends up with the formatted
        // create time of this entry.
        ImManager.getInstance().showTime(position, dataList, tvImTime);
        final Integer is_jump = dbMsgTipDoInfo.getMsgtip_is_jump();
        final Long create_time = dbMsgTipDoInfo.getMsgtip_create_time();
        final String data = ImManager.getInstance().formatTime(create_time);
        tvImTime.setText(data);

        final String title = dbMsgTipDoInfo.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(title));

        final String imContent = dbMsgTipDoInfo.getMsgtip_content();
        tvImContent.setText(StringUtils.nullToEmpty(imContent));

        final String imContent1 = dbMsgTipDoInfo.getMsgtip_content1();
        tvImContent1.setText(StringUtils.nullToEmpty(imContent1));

        final String imContent2 = dbMsgTipDoInfo.getMsgtip_content2();
        tvImContent2.setText(StringUtils.nullToEmpty(imContent2));

        final String imContent3 = dbMsgTipDoInfo.getMsgtip_content3();
        tvImContent3.setText(StringUtils.nullToEmpty(imContent3));

        //类型71隐藏第三行
        if (msgTipType == 71) {
            rlImContent3.setVisibility(View.GONE);
        } else if (msgTipType == 72) {
            // Types 72 and others must set VISIBLE explicitly. A reused holder may still carry
            // GONE from an earlier type 71 row.
            rlImContent3.setVisibility(View.VISIBLE);
        } else {
            rlImContent3.setVisibility(View.VISIBLE);
        }

        // Set both ways on every bind, because holders are reused across rows with different jump
        // flags.
        llImDetails.setVisibility(is_jump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(selectable, dbMsgTipDoInfo);

        // is_jump is captured at bind time. A click jumps only when the callback reports true and
        // that captured flag is 1.
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean bValue) {
                if (bValue != null && bValue && is_jump == 1) {
                    ImManager.getInstance().handleJump(activity, dbMsgTipDoInfo);
                }
            }
        });
    }
}
