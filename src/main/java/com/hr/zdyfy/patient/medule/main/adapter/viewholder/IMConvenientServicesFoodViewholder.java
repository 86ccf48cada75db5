package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Food-service row. It reads the message fields in a shifted order: body from content5 and rows
 * from content2 to content4.
 */
public class IMConvenientServicesFoodViewholder extends IMBaseViewholder {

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
    //详情布局
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private View rootView;
    private BaseActivity activity;


    public IMConvenientServicesFoodViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        rootView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds nothing for a null list or entry. A position outside the list throws from
     * ArrayList.get.
     */
    public void bindFood(final int position, final ArrayList<DBMsgTipDoInfo> dataList, boolean selectable) {
        if (dataList == null) {
            return;
        }
        final DBMsgTipDoInfo dbMsgTipDoInfo = dataList.get(position);
        if (dbMsgTipDoInfo == null) {
            return;
        }
        ImManager.getInstance().showTime(position, dataList, tvImTime);
        final Integer is_jump = dbMsgTipDoInfo.getMsgtip_is_jump();
        final Long create_time = dbMsgTipDoInfo.getMsgtip_create_time();
        final String data = ImManager.getInstance().formatTime(create_time);
        tvImTime.setText(data);

        final String title = dbMsgTipDoInfo.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(title));

        // The body comes from content5, not content, unlike the other message rows.
        final String imContent = dbMsgTipDoInfo.getMsgtip_content5();
        tvImContent.setText(StringUtils.nullToEmpty(imContent));

        final String imContent1 = dbMsgTipDoInfo.getMsgtip_content2();
        tvImContent1.setText(StringUtils.nullToEmpty(imContent1));

        final String imContent2 = dbMsgTipDoInfo.getMsgtip_content3();
        // The second row is content3 shown through DateUtils.formatDate rather than as plain text.
        tvImContent2.setText(DateUtils.formatDate(imContent2));

        final String imContent3 = dbMsgTipDoInfo.getMsgtip_content4();
        tvImContent3.setText(StringUtils.nullToEmpty(imContent3));

        llImDetails.setVisibility(is_jump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(selectable, dbMsgTipDoInfo);

        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean bValue) {
                // The jump happens only when the callback reports true and the is_jump captured at
                // bind time is 1.
                if (bValue != null && bValue && is_jump == 1) {
                    //跳转
                    String title = StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content7());
                    String url = StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content1());
                    String msgid = StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content6());
                    // The query is appended directly. With url "a/b" and msgid "42" the result is
                    // baseUrl + "a/b?msgId=42", so content1 is expected to carry no query of its
                    // own.
                    String homeUrl = ImUrlConfig.baseUrl + url + "?msgId=" + msgid;
                    ImManager.getInstance().openWebPage(activity, title, homeUrl, 0);
                }
            }
        });
    }
}
