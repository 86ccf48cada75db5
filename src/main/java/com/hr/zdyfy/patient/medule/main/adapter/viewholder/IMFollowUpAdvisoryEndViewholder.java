package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Row for a follow-up advisory end message. Tapping it opens an examine order built from the
 * message fields.
 */
public class IMFollowUpAdvisoryEndViewholder extends IMBaseViewholder {

    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private BaseActivity activity;
    private View itemView;

    public IMFollowUpAdvisoryEndViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.itemView =itemView;
        this.activity = activity;

        // Runs after super so the annotated fields are filled before bindData is called.
        ButterKnife.bind(this, itemView);
    }

    public void bindData(int position, final ArrayList<DBMsgTipDoInfo> list, boolean selectMode) {
        // A null list or null entry returns early and leaves the views as they were. An
        // out-of-range position still throws from list.get.
        if (list == null) { return; }

        final DBMsgTipDoInfo msgTip = list.get(position);
        if (msgTip == null) { return; }

        ImManager.getInstance().showTime(position, list, tvImTime);

        Long create_time = msgTip.getMsgtip_create_time();
        String showTime = ImManager.getInstance().formatTime(create_time);
        tvImTime.setText(showTime);

        String msgtip_title = msgTip.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(msgtip_title));
        tvImContent.setText(StringUtils.nullToEmpty(msgTip.getMsgtip_content()));

        updateSelection(selectMode, msgTip);

        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                // A null Boolean counts as false, which also avoids an unboxing exception.
                if (value != null && value) {
                    String hospital_name = msgTip.getMsgtip_content1();
                    String dept_name = msgTip.getMsgtip_content2();
                    String docId = msgTip.getMsgtip_content3();
                    String url = msgTip.getMsgtip_content5();

                    // content1, content2, content3 and content5 supply hospital, department,
                    // doctor id and url. The remaining constructor slots get 0 or empty strings.
                    ExamineOrderDataBean bean = new ExamineOrderDataBean(docId, hospital_name, url, 0, "", "", dept_name, "", "");

                    ImManager.getInstance().openChat(activity, bean);
                }
            }
        });
    }
}
