package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.chat.util.ChatTextFormatter;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;

import java.util.ArrayList;

/**
 * Chat-style row for a follow-up conversation. It shows the doctor card, patient name, unread dot
 * and either the last message or a draft. Tapping opens the chat with an IMMessageInfo assembled
 * from the same message.
 */
public class IMFollowUpViewholder extends IMBaseViewholder {

    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.tv_doctor_pic)
    RoundRectImageView tvDoctorPic;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_department)
    TextView tvDoctorDepartment;
    @BindView(R.id.ll_doctor)
    LinearLayout llDoctor;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.iv_dot)
    ImageView ivDot;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;
    @BindView(R.id.tv_im_patient_name)
    TextView tvImPatientName;
    @BindView(R.id.tv_draft_text)
    TextView tvDraftText;

    private BaseActivity activity;
    private View itemView;

    public IMFollowUpViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.itemView =itemView;
        this.activity = activity;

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

        String msgtip_content11 = msgTip.getMsgtip_content11(); // 草稿
        // An empty draft hides the draft label and shows the stored content. A non-empty draft
        // shows the label and replaces the content. Both paths go through ChatTextFormatter.
        if (TextUtils.isEmpty(msgtip_content11)) {
            tvDraftText.setVisibility(View.GONE);

            tvImContent.setText(ChatTextFormatter.format(activity,StringUtils.nullToEmpty(msgTip.getMsgtip_content())));
        } else {
            tvDraftText.setVisibility(View.VISIBLE);

            tvImContent.setText(ChatTextFormatter.format(activity,msgtip_content11));
        }

        Boolean msgtip_is_read = msgTip.getMsgtip_is_read();
        // A read message hides the dot and an unread one shows it.
        ivDot.setVisibility(msgtip_is_read ? View.GONE : View.VISIBLE);

        // Photo and name are captured as finals so the click handler sends exactly the values
        // shown on the row.
        final String toRosterPhoto = msgTip.getMsgtip_to_roster_photo(); // 头像
        final String toName = msgTip.getMsgtip_to_name(); // 名称
        ImageLoader2.loadImage(activity, StringUtils.nullToEmpty(toRosterPhoto), tvDoctorPic);
        tvDoctorName.setText(StringUtils.nullToEmpty(toName));

        // These slots are read once here and reused inside the click handler, so the opened chat
        // carries the same values the row displays.
        final String deptName = StringUtils.nullToEmpty(msgTip.getMsgtip_content1()); // 科室
        final String docTitleName = StringUtils.nullToEmpty(msgTip.getMsgtip_content2()); // 职称
        final String hospitalName = StringUtils.nullToEmpty(msgTip.getMsgtip_content3()); // 医院
        final String patientName = StringUtils.nullToEmpty(msgTip.getMsgtip_content4()); // 病人名

        //性别
        final String sex = StringUtils.nullToEmpty(msgTip.getMsgtip_content5()); //性别

        //年龄
        final Integer age = ImManager.getInstance().parseInteger(msgTip.getMsgtip_content6()); // 年龄

        final String examName = StringUtils.nullToEmpty(msgTip.getMsgtip_content7()); // 项目
        /**
         * 就诊号
         */
        final String ordersListNo = StringUtils.nullToEmpty(msgTip.getMsgtip_content8()); // ordersListNo

        /**
         * 问诊号
         */
        final String issueCode = StringUtils.nullToEmpty(msgTip.getMsgtip_content9()); // issueCode

        /**
         * 挂号id
         */
        final String registerId = StringUtils.nullToEmpty(msgTip.getMsgtip_content10()); // registerId

        tvDoctorDepartment.setText(deptName);
        tvDoctorTitle.setText(docTitleName);
        tvDoctorHospital.setText(hospitalName);
        // Only the displayed patient name goes through formatPatientName. The chat receives the
        // unformatted value.
        tvImPatientName.setText(StringUtils.nullToEmpty(patientName));

        updateSelection(selectMode, msgTip);

        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                // A null Boolean counts as false, which also avoids an unboxing exception.
                if (value != null && value) {
                    // Sender fields come straight from the message. Recipient name and photo reuse
                    // the values captured during binding.
                    IMMessageInfo messageInfo = new IMMessageInfo();
                    messageInfo.setFrom(msgTip.getMsgtip_from());
                    messageInfo.setFromId(msgTip.getMsgtip_from_patientid());
                    messageInfo.setFromName(msgTip.getMsgtip_from_name());
                    messageInfo.setFromPhoto(msgTip.getMsgtip_from_roster_photo());
                    messageInfo.setFromDomainName(msgTip.getMsgtip_from_domain_name());

                    messageInfo.setTo(msgTip.getMsgtip_to());
                    messageInfo.setToId(msgTip.getMsgtip_to_patientid());
                    messageInfo.setToName(toName);
                    messageInfo.setToPhoto(toRosterPhoto);
                    messageInfo.setToDomainName(msgTip.getMsgtip_to_domain_name());

                    messageInfo.setDept_name(deptName);
                    messageInfo.setDoc_title_name(docTitleName);
                    messageInfo.setHospital_name(hospitalName);

                    //名称
                    messageInfo.setName(patientName);
                    //性别
                    messageInfo.setSex(sex);
                    //年龄
                    messageInfo.setAge(age);
                    //项目
                    messageInfo.setExamName(examName);
                    //chatType
                    messageInfo.setChatType(msgTip.getMsgtip_type());
                    //聊天窗口类型
                    messageInfo.setChatViewType(msgTip.getMsgtip_chat_view_type());

                    messageInfo.setOrdersListNo(ordersListNo);
                    messageInfo.setIssueCode(issueCode);
                    messageInfo.setRegisterId(registerId);

                    ImManager.getInstance().openChat(activity, messageInfo);
                }
            }
        });
    }
}
