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
 * Row for an inquiry conversation: doctor card, patient name, last message or draft, and an unread
 * dot. A confirmed click opens the inquiry chat.
 */
public class IMInquiryViewholder extends IMBaseViewholder {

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
    private View itemView;
    private BaseActivity activity;

    public IMInquiryViewholder(final View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.itemView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Fills the row from datas at position. A null list or a null entry returns at once and leaves
     * the views as they were.
     */
    public void bindMessage(int position, final ArrayList<DBMsgTipDoInfo> datas, boolean isSelectMode) {


        if (datas == null) {
            return;
        }

        final DBMsgTipDoInfo tipInfo = datas.get(position);

        if (tipInfo == null) {
            return;
        }

        // showTime receives the whole list and the position, so it can compare this entry with its
        // neighbours. The text set below is this entry's own formatted creation time.
        ImManager.getInstance().showTime(position, datas, tvImTime);

        Long msgTime = tipInfo.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(msgTime);
        tvImTime.setText(time);

        String title = tipInfo.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(title));

        //草稿状态
        String draftText = tipInfo.getMsgtip_content11();
        // A non-empty content11 counts as a saved draft: the draft label shows and the draft text
        // replaces the last message. If content11 is null or empty, msgtip_content is shown
        // instead, with null as "".
        if (TextUtils.isEmpty(draftText)) {
            tvDraftText.setVisibility(View.GONE);
            String content = StringUtils.nullToEmpty(tipInfo.getMsgtip_content());
            tvImContent.setText(ChatTextFormatter.format(activity, content));
        } else {
            tvDraftText.setVisibility(View.VISIBLE);
            tvImContent.setText(ChatTextFormatter.format(activity, draftText));
        }

        boolean isRead = tipInfo.getMsgtip_is_read();
        ivDot.setVisibility(isRead ? View.GONE : View.VISIBLE);

        //医生信息
        final String toPic = tipInfo.getMsgtip_to_roster_photo();
        final String toName = tipInfo.getMsgtip_to_name();

        ImageLoader2.loadImage(activity, StringUtils.nullToEmpty(toPic), tvDoctorPic);
        tvDoctorName.setText(StringUtils.nullToEmpty(toName));

        //第三行信息，用来跳转
        final String departmentTo = StringUtils.nullToEmpty(tipInfo.getMsgtip_content1());//科室
        final String department = StringUtils.nullToEmpty(tipInfo.getMsgtip_content2());//职称
        final String hospital = StringUtils.nullToEmpty(tipInfo.getMsgtip_content3());//医院

        tvDoctorDepartment.setText(departmentTo);
        tvDoctorTitle.setText(department);
        tvDoctorHospital.setText(hospital);

        //患者

        final String patientName = StringUtils.nullToEmpty(tipInfo.getMsgtip_content4());
        final String sex = StringUtils.nullToEmpty(tipInfo.getMsgtip_content5());
        // Apart from the patient name, content5 to content10 are not shown here. They are only
        // carried into the chat on click.
        final Integer age = ImManager.getInstance().parseInteger(tipInfo.getMsgtip_content6());

        //检查单
        final String examName = StringUtils.nullToEmpty(tipInfo.getMsgtip_content7());
        final String ordersListNo = StringUtils.nullToEmpty(tipInfo.getMsgtip_content8());
        final String issueCode = StringUtils.nullToEmpty(tipInfo.getMsgtip_content9());
        final String registerId = StringUtils.nullToEmpty(tipInfo.getMsgtip_content10());


        tvImPatientName.setText(StringUtils.nullToEmpty(patientName));


        // Selection state is set on every bind because holders are reused for other rows.
        updateSelection(isSelectMode, tipInfo);

        // Only a non-null true result opens the chat. Null or false does nothing.
        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean callbackValue) {

                if (callbackValue != null && callbackValue) {

                    // Sender fields are read straight from tipInfo. Receiver name and photo reuse
                    // the raw values loaded above, not the null-to-empty forms.
                    IMMessageInfo info = new IMMessageInfo();
                    info.setFrom(tipInfo.getMsgtip_from());
                    info.setFromId(tipInfo.getMsgtip_from_patientid());
                    info.setFromName(tipInfo.getMsgtip_from_name());
                    info.setFromPhoto(tipInfo.getMsgtip_from_roster_photo());
                    info.setFromDomainName(tipInfo.getMsgtip_from_domain_name());

                    info.setTo(tipInfo.getMsgtip_to());
                    info.setToId(tipInfo.getMsgtip_to_patientid());
                    info.setToName(toName);
                    info.setToPhoto(toPic);
                    info.setToDomainName(tipInfo.getMsgtip_to_domain_name());

                    info.setDept_name(departmentTo);
                    info.setDoc_title_name(department);
                    info.setHospital_name(hospital);
                    info.setName(patientName);
                    info.setSex(sex);
                    info.setAge(age);
                    info.setExamName(examName);

                    info.setChatType(tipInfo.getMsgtip_type());
                    info.setChatViewType(tipInfo.getMsgtip_chat_view_type());

                    info.setOrdersListNo(ordersListNo);
                    info.setIssueCode(issueCode);
                    info.setRegisterId(registerId);

                    ImManager.getInstance().openInquiry(activity, info);

                }
            }
        });

    }


}
