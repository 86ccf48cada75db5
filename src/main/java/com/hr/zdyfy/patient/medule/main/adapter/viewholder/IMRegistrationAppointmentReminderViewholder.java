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
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * 挂号预约预约挂号提醒
 */

public class IMRegistrationAppointmentReminderViewholder extends IMBaseViewholder {

    private View itemView;
    private BaseActivity activity;
    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_im_content1)
    TextView tvImContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_im_content2)
    TextView tvImContent2;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_im_content3)
    TextView tvImContent3;
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    @BindView(R.id.tv_im_content4)
    TextView tvImContent4;
    @BindView(R.id.tv_content5)
    TextView tvContent5;
    @BindView(R.id.tv_im_content5)
    TextView tvImContent5;
    @BindView(R.id.tv_content6)
    TextView tvContent6;
    @BindView(R.id.tv_im_content6)
    TextView tvImContent6;
    @BindView(R.id.tv_im_content_description)
    TextView tvImContentDescription;
    @BindView(R.id.tv_im_content_details)
    TextView tvImContentDetails;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    /**
     * Binds the views at once; each id above must exist in itemView's layout.
     */
    public IMRegistrationAppointmentReminderViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callBack) {
        super(itemView, callBack);
        this.itemView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows one appointment reminder. A null list or null entry returns before any view changes,
     * leaving the row's previous content.
     */
    public void bind(int position, ArrayList<DBMsgTipDoInfo> items, boolean selectMode) {
        if (items == null) {
            return;
        }
        final DBMsgTipDoInfo msgTipDoInfo = items.get(position);
        if (msgTipDoInfo == null) {
            return;
        }
        ImManager.getInstance().showTime(position, items, tvImTime);
        final Integer isJump = msgTipDoInfo.getMsgtip_is_jump() == null ? 0 : msgTipDoInfo.getMsgtip_is_jump();
        Long createTime = msgTipDoInfo.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(createTime);
        tvImTime.setText(time);
        tvImTitle.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content()));
        tvImContent1.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content1()));
        tvImContent2.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content2()));
        tvImContent3.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content3()));
        tvImContent4.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content4()));
        // Field 5 is the highlighted one in this message type; fields 1 to 4 use the plain style.
        tvImContent5.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content5()));

        // Fields 6 to 8 are not shown. They are held as finals so the click handlers below carry
        // this message's values.
        final String caseDescribeRecord =  StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content6());
        final String patientMessage =  StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content7());
        final String registerRecordId =  StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content8());

        // Only a jump flag of exactly 1 shows the details row and lets either click below open a
        // screen.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(selectMode, msgTipDoInfo);
        // The details view opens the register record screen. The id travels inside a Bundle stored
        // under "bundle_login", so the receiver must read that bundle first, then
        // "register_record_id".
        bindClickAction(tvImContentDetails, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                if (clicked != null && clicked) {
                    if (isJump == 1) {
                        Bundle b = new Bundle();
                        b.putString("register_record_id",registerRecordId);
                        Intent intent = new Intent(activity, RegisterRecordItemDetailActivity.class);
                        intent.putExtra("bundle_login", b);
                        // Starting is skipped when no activity was given.
                        if(activity != null){
                            activity.startActivity(intent);
                        }

                    }
                }
            }
        });
        // The description view opens the case description screen, passing fields 6 and 7 as plain
        // string extras under the two keys below.
        bindClickAction(tvImContentDescription, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                if (clicked != null && clicked) {
                    if (isJump == 1) {
                        Intent intent = new Intent(activity, XSDiseaseCaseDescribeActivity.class);
                        intent.putExtra("register_record_case_describe_record_bean", caseDescribeRecord);
                        intent.putExtra("register_patient_message_bean", patientMessage);
                        if(activity != null){
                            activity.startActivity(intent);
                        }
                    }
                }
            }
        });

    }
}
