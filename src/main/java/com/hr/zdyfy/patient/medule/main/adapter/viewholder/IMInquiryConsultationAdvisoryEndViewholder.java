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
 * Row that opens an examine order when tapped. info and patientName are final so the click
 * callback can capture them.
 */
public class IMInquiryConsultationAdvisoryEndViewholder extends IMBaseViewholder {

    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;
    @BindView(R.id.tv_im_patient_name)
    TextView tvImPatientName;

    private View itemView;
    private BaseActivity activity;

    public IMInquiryConsultationAdvisoryEndViewholder(View v, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(v, callback);
        itemView = v;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final int position, final ArrayList<DBMsgTipDoInfo> msgList, boolean isEditMode) {
        if (msgList == null) {
            return;
        }
        // position must index an existing element. An out-of-range value throws.
        final DBMsgTipDoInfo info = msgList.get(position);
        if (info == null) {
            return;
        }
        // 时间
        ImManager.getInstance().showTime(position, msgList, tvImTime);
        final Long createTime = info.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(createTime);
        tvImTime.setText(time);
        final String title = info.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(title));
        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content()));
        // patientName keeps only formatContent. The view adds formatValue on top, but the order
        // receives the formatContent result.
        final String patientName = StringUtils.nullToEmpty(info.getMsgtip_content1());
        tvImPatientName.setText(StringUtils.nullToEmpty(patientName));
        updateSelection(isEditMode, info);
        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                // The callback acts only on an explicit true. A null or false leaves the order
                // unopened.
                if (clicked == null || !clicked) {
                    return;
                }
                String content2 = info.getMsgtip_content2();
                String content3 = info.getMsgtip_content3();
                String content4 = info.getMsgtip_content4();
                String content5 = info.getMsgtip_content5();
                String content6 = info.getMsgtip_content6();
                String hxUserId = "";
                // Argument order is name, content2, content5, content3 as an integer, content4,
                // then content6 between empty strings, and an empty hxUserId.
                ExamineOrderDataBean data = new ExamineOrderDataBean(patientName, content2, content5
                        , ImManager.getInstance().parseInteger(content3), content4, "", content6, hxUserId, "");
                ImManager.getInstance().openChat(activity, data);
            }
        });
    }
}
