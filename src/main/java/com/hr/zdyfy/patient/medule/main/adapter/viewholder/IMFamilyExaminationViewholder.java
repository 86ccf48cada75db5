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
 * Chat-style card for an examination consultation. It shows the doctor's details, an unread dot
 * and any draft. A tap opens the chat with the doctor and exam details carried over.
 */
public class IMFamilyExaminationViewholder extends IMBaseViewholder {

    @BindView(R.id.iv_dot)
    ImageView ivDot;

    @BindView(R.id.ll_doctor)
    LinearLayout llDoctor;

    @BindView(R.id.tv_doctor_pic)
    RoundRectImageView tvDoctorPic;

    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;

    @BindView(R.id.tv_doctor_department)
    TextView tvDoctorDepartment;

    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;

    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;

    @BindView(R.id.tv_im_title)
    TextView tvImTitle;

    @BindView(R.id.tv_im_content)
    TextView tvImContent;

    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    @BindView(R.id.tv_im_patient_name)
    TextView tvImPatientName;

    @BindView(R.id.tv_draft_text)
    TextView tvDraftText;

    private View itemView;
    private BaseActivity activity;

    public IMFamilyExaminationViewholder(View view, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(view, callback);
        this.itemView = view;
        this.activity = activity;
        ButterKnife.bind(this, view);
    }

    public void bindData(final int position, final ArrayList<DBMsgTipDoInfo> models, final boolean selectMode) {
        if (models == null) {
            return;
        }

        // position must be within models. A null entry returns before any view is updated.
        final DBMsgTipDoInfo msgTip = models.get(position);
        if (msgTip == null) {
            return;
        }

        // 一级标题-时间
        ImManager.getInstance().showTime(position, models, tvImTime);

        Long msgTipCreateTime = msgTip.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(msgTipCreateTime);
        tvImTime.setText(time);

        //二级标题
        final String title = msgTip.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(title));

        // 有草稿时显示草稿内容
        final String draftText = msgTip.getMsgtip_content11();
        // content11 holds an unsent draft. When present it replaces the last message text and the
        // draft label is shown. Both branches set the label's visibility because the holder is
        // reused and may still carry the previous card's state.
        if (TextUtils.isEmpty(draftText)) {
            tvDraftText.setVisibility(View.GONE);
            //三级标题描述
            tvImContent.setText(ChatTextFormatter.format(activity, StringUtils.nullToEmpty(msgTip.getMsgtip_content())));
        } else {
            tvDraftText.setVisibility(View.VISIBLE);
            tvImContent.setText(ChatTextFormatter.format(activity, draftText));
        }

        // The dot shows only for tips not yet read.
        ivDot.setVisibility(msgTip.getMsgtip_is_read() ? View.GONE : View.VISIBLE);

        // 头像
        final String toPhoto = msgTip.getMsgtip_to_roster_photo();
        final String toName = msgTip.getMsgtip_to_name();
        ImageLoader2.loadImage(activity, StringUtils.nullToEmpty(toPhoto), tvDoctorPic);
        tvDoctorName.setText(StringUtils.nullToEmpty(toName));
        // 科室
        final String deptName = StringUtils.nullToEmpty(msgTip.getMsgtip_content1());
        tvDoctorDepartment.setText(deptName);
        // 职称
        final String docTitleName = StringUtils.nullToEmpty(msgTip.getMsgtip_content2());
        tvDoctorTitle.setText(docTitleName);
        // 医院
        final String hospitalName = StringUtils.nullToEmpty(msgTip.getMsgtip_content3());
        tvDoctorHospital.setText(hospitalName);

        // 问诊人姓名
        final String patientName = StringUtils.nullToEmpty(msgTip.getMsgtip_content4());
        final String fromName = StringUtils.nullToEmpty(msgTip.getMsgtip_from_name());
        final String sex = StringUtils.nullToEmpty(msgTip.getMsgtip_content5());
        // Age arrives as text in content6 and is parsed before being passed on.
        final Integer age = ImManager.getInstance().parseInteger(msgTip.getMsgtip_content6());
        final String examName = StringUtils.nullToEmpty(msgTip.getMsgtip_content7());
        final String ordersListNo = StringUtils.nullToEmpty(msgTip.getMsgtip_content8());
        final String issueCode = StringUtils.nullToEmpty(msgTip.getMsgtip_content9());
        final String registerId = StringUtils.nullToEmpty(msgTip.getMsgtip_content10());
        // When content4 is empty the sender's name is shown instead. The fallback is display only:
        // setName below still gets the possibly empty content4 value.
        if (!patientName.equals("")) {
            tvImPatientName.setText(StringUtils.nullToEmpty(patientName));
        } else {
            tvImPatientName.setText(StringUtils.nullToEmpty(fromName));
        }
        updateSelection(selectMode, msgTip);

        // Unlike the other cards, no jump flag is checked here. Every tap the callback confirms
        // with true opens the chat.
        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                if (value != null && value) {
                    // Built only on tap, from values captured at bind time. From and to ids come
                    // straight from the tip. toName and toPhoto are passed as read, without the
                    // null-to-empty step used for the detail fields.
                    IMMessageInfo imMessageInfo = new IMMessageInfo();
                    imMessageInfo.setFrom(msgTip.getMsgtip_from());
                    imMessageInfo.setFromId(msgTip.getMsgtip_from_patientid());
                    imMessageInfo.setFromName(msgTip.getMsgtip_from_name());
                    imMessageInfo.setFromPhoto(msgTip.getMsgtip_from_roster_photo());
                    imMessageInfo.setFromDomainName(msgTip.getMsgtip_from_domain_name());
                    imMessageInfo.setTo(msgTip.getMsgtip_to());
                    imMessageInfo.setToId(msgTip.getMsgtip_to_patientid());
                    imMessageInfo.setToName(toName);
                    imMessageInfo.setToPhoto(toPhoto);
                    imMessageInfo.setToDomainName(msgTip.getMsgtip_to_domain_name());

                    imMessageInfo.setDept_name(deptName);
                    imMessageInfo.setDoc_title_name(docTitleName);
                    imMessageInfo.setHospital_name(hospitalName);
                    imMessageInfo.setName(patientName);
                    imMessageInfo.setSex(sex);
                    imMessageInfo.setAge(age);
                    imMessageInfo.setExamName(examName);
                    // Chat type and view type come from the tip, so the chat screen opens in the
                    // same mode the message arrived in.
                    imMessageInfo.setChatType(msgTip.getMsgtip_type());
                    imMessageInfo.setChatViewType(msgTip.getMsgtip_chat_view_type());
                    imMessageInfo.setOrdersListNo(ordersListNo);
                    imMessageInfo.setIssueCode(issueCode);
                    imMessageInfo.setRegisterId(registerId);

                    ImManager.getInstance().openChat(activity, imMessageInfo);
                }
            }
        });
    }
}
