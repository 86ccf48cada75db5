package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSDiseaseCaseDescribeActivity;
import com.hr.zdyfy.patient.medule.medical.registerrecord.RegisterRecordItemDetailActivity;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * 类名：诊前提醒
 */
public class IMMedicalReminderViewholder extends IMBaseViewholder {
    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    @BindView(R.id.tv_content5)
    TextView tvContent5;
    @BindView(R.id.tv_content6)
    TextView tvContent6;
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.tv_im_content1)
    TextView tvImContent1;
    @BindView(R.id.tv_im_content2)
    TextView tvImContent2;
    @BindView(R.id.tv_im_content3)
    TextView tvImContent3;
    @BindView(R.id.tv_im_content4)
    TextView tvImContent4;
    @BindView(R.id.tv_im_content5)
    TextView tvImContent5;
    @BindView(R.id.tv_im_content6)
    TextView tvImContent6;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;
    @BindView(R.id.tv_im_content_description)
    TextView tvImContentDescription;
    @BindView(R.id.tv_im_content_details)
    TextView tvImContentDetails;
    private View view;
    private BaseActivity activity;

    public IMMedicalReminderViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.view = itemView;
        this.activity = activity;
        ButterKnife.bind(this, view);
    }

    /**
     * Fills one pre-visit reminder row. A null list or a null entry returns early and leaves a
     * reused row showing its earlier content.
     */
    public void bindMessage(final int position, ArrayList<DBMsgTipDoInfo> list, boolean selectMode) {
        if (list == null) {
            return;
        }
        final DBMsgTipDoInfo info = list.get(position);
        if (info == null) {
            return;
        }
        ImManager.getInstance().showTime(position, list, tvImTime);
        final Integer jumpType = info.getMsgtip_is_jump();
        final Long msgtip_create_time = info.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(msgtip_create_time.longValue());
        // Written after updateTimeView, so this formatted time is what the row finally shows.
        tvImTime.setText(time);

        tvImTitle.setText(StringUtils.nullToEmpty(info.getMsgtip_title()));

        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content()));
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content1()));
        tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent3.setText(StringUtils.nullToEmpty(info.getMsgtip_content3()));
        tvImContent4.setText(StringUtils.nullToEmpty(info.getMsgtip_content4()));
        // Only content5 goes through formatContent. The other content fields are shown as they are
        // after safeString.
        tvImContent5.setText(StringUtils.nullToEmpty(info.getMsgtip_content5()));
        tvImContent6.setText(StringUtils.nullToEmpty(info.getMsgtip_content6()));
        // These values are read once at bind time and captured by the click handlers. A later
        // change to info does not reach an already bound row. Content6 is both shown and passed on
        // as the case description.
        final String caseDescribe = StringUtils.nullToEmpty(info.getMsgtip_content6());
        final String patientMessage = StringUtils.nullToEmpty(info.getMsgtip_content7());
        final String recordId = StringUtils.nullToEmpty(info.getMsgtip_content8());
        updateSelection(selectMode, info);
        // Here only the details text is clickable, not the whole row. The record id is put into a
        // nested bundle stored under "bundle_login", not as a direct extra, so the detail screen
        // must read it from inside that bundle.
        bindClickAction(tvImContentDetails, new ValueCallback<Boolean>() {

            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    // Taps act only when the callback reports true and the jump flag is 1.
                    // Otherwise nothing opens.
                    if (jumpType == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("register_record_id", recordId);
                        Intent intent = new Intent(activity, RegisterRecordItemDetailActivity.class);
                        intent.putExtra("bundle_login", bundle);
                        if (activity != null) {
                            activity.startActivity(intent);
                        }
                    }
                }
            }
        });
        // The description link passes the case description and the patient message as two plain
        // string extras.
        bindClickAction(tvImContentDescription, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    if (jumpType == 1) {
                        Intent intent = new Intent(activity, XSDiseaseCaseDescribeActivity.class);
                        intent.putExtra("register_record_case_describe_record_bean", caseDescribe);
                        intent.putExtra("register_patient_message_bean", patientMessage);
                        if (activity != null) {
                            activity.startActivity(intent);
                        }
                    }
                }
            }
        });
    }
}
