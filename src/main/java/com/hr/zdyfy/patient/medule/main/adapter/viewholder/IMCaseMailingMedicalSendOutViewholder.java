package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Row for a mailing send-out message tip: title, body and four labelled rows, plus a details link
 * shown only for jumpable messages.
 */
public class IMCaseMailingMedicalSendOutViewholder extends IMBaseViewholder {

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
    //标题4
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    //内容
    @BindView(R.id.tv_im_content4)
    TextView tvImContent4;
    //详情布局
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private View rootView;
    private BaseActivity activity;

    public IMCaseMailingMedicalSendOutViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        rootView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns without binding when the list or the entry at position is null. An out-of-range
     * position throws from ArrayList.get.
     */
    public void bindMedicalSendOut(final int position, final ArrayList<DBMsgTipDoInfo> dataList, boolean selectable, int msgTipType) {
        if (dataList == null) {
            return;
        }
        final DBMsgTipDoInfo dbMsgTipDoInfo = dataList.get(position);
        if (dbMsgTipDoInfo == null) {
            return;
        }
        // The time text is set after showTime, so the view shows this entry's formatted create
        // time.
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
        // The third row is the only value passed through PrivacyUtils.mask. The other rows use
        // safeString or formatValue.
        tvImContent3.setText(PrivacyUtils.mask(imContent3));

        final String imContent4 = dbMsgTipDoInfo.getMsgtip_content4();
        tvImContent4.setText(StringUtils.nullToEmpty(imContent4));

        // Visibility is set both ways on each bind so reused holders don't keep the previous row's
        // state.
        llImDetails.setVisibility(is_jump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(selectable, dbMsgTipDoInfo);

        // A click jumps only when the callback reports true and the is_jump captured at bind time
        // equals 1.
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
