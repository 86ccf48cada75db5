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
 * Exam chat item: shows the doctor card, the patient name and either the application text or the
 * message content; a tap copies the doctor, patient and exam fields into an IMMessageInfo and
 * opens the chat.
 */
public class IMMedicalExaminationViewholder extends IMBaseViewholder {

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
    private View view;

    public IMMedicalExaminationViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.view = itemView;
        this.activity = activity;
        // The @BindView fields stay null until this call, so nothing before it may touch them.
        ButterKnife.bind(this, itemView);
    }

    /**
     * 数据绑定
     *
     * @param position   position
     * @param datas      数据
     * @param selectMode 是否为选中item
     */
    public void bindItem(int position, ArrayList<DBMsgTipDoInfo> datas, boolean selectMode) {
        // A null list or null entry returns without resetting any view, so a recycled row keeps
        // all of its previous values, including the unread dot.
        if (datas == null)
            return;
        //根据position获取msgTip
        final DBMsgTipDoInfo msgTip = datas.get(position);
        if (msgTip == null)
            return;

        //时间的绑定
        ImManager.getInstance().showTime(position, datas, tvImTime);
        //获取消息时间
        Long time = msgTip.getMsgtip_create_time();
        //格式化时间
        String timeStr = ImManager.getInstance().formatTime(time);
        tvImTime.setText(timeStr);

        //标题内容绑定
        String title = msgTip.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(title));

        //项目内容(申请单内容)
        String projectHint = msgTip.getMsgtip_content11();
        // A non-empty content11 takes precedence over the plain content; both null and "" count as
        // empty and fall back to the content.
        if (TextUtils.isEmpty(projectHint)) {
            // The draft label is hidden explicitly because a recycled row may still show it from
            // an earlier item.
            tvDraftText.setVisibility(View.GONE);
            //内容格式化
            tvImContent.setText(ChatTextFormatter.format(activity, StringUtils.nullToEmpty(msgTip.getMsgtip_content())));
        } else {
            tvDraftText.setVisibility(View.VISIBLE);
            //内容格式化
            tvImContent.setText(ChatTextFormatter.format(activity, projectHint));
        }

        //是否已读
        ivDot.setVisibility(msgTip.getMsgtip_is_read() ? View.GONE : View.VISIBLE);

        //头像的绑定
        final String photo = msgTip.getMsgtip_to_roster_photo();
        // Photo, name and the content fields below are final and read once here, so the click
        // sends the values shown at bind time, not a later re-read.
        final String doctorName = msgTip.getMsgtip_to_name();
        ImageLoader2.loadImage(activity, StringUtils.nullToEmpty(photo), tvDoctorPic);

        //姓名的绑定
        tvDoctorName.setText(StringUtils.nullToEmpty(doctorName));

        //科室名称
        final String department = StringUtils.nullToEmpty(msgTip.getMsgtip_content1());

        //职称名称
        final String doctorTitle = StringUtils.nullToEmpty(msgTip.getMsgtip_content2());

        //医院名称
        final String hospital = StringUtils.nullToEmpty(msgTip.getMsgtip_content3());

        //就诊人名字
        final String patientName = StringUtils.nullToEmpty(msgTip.getMsgtip_content4());

        //性别
        final String sex = StringUtils.nullToEmpty(msgTip.getMsgtip_content5());

        //年龄
        final Integer age = ImManager.getInstance().parseInteger(msgTip.getMsgtip_content6());

        //项目名
        final String examName = StringUtils.nullToEmpty(msgTip.getMsgtip_content7());
        //医嘱id
        final String ordersListNo = StringUtils.nullToEmpty(msgTip.getMsgtip_content8());
        //就诊卡号
        final String issueCode = StringUtils.nullToEmpty(msgTip.getMsgtip_content9());
        //挂号单id
        final String registerId = StringUtils.nullToEmpty(msgTip.getMsgtip_content10());

        //科室绑定
        tvDoctorDepartment.setText(department);
        //职称绑定
        tvDoctorTitle.setText(doctorTitle);
        //医院名称绑定
        tvDoctorHospital.setText(hospital);
        //就诊人姓名的绑定
        tvImPatientName.setText(StringUtils.nullToEmpty(patientName));

        //选中绑定
        updateSelection(selectMode, msgTip);

        //点击事件的处理
        bindClickAction(view, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                if (clicked == null || !clicked)
                    return;
                //创建实体
                IMMessageInfo info = new IMMessageInfo();
                // Sender fields are read from the message when the tap happens.
                info.setFrom(msgTip.getMsgtip_from());//设置发送者云ID
                info.setFromId(msgTip.getMsgtip_from_patientid());//设置发送者患者主云ID
                info.setFromName(msgTip.getMsgtip_from_name());//患者姓名
                info.setFromPhoto(msgTip.getMsgtip_from_roster_photo()); //设置发送者头像
                info.setFromDomainName(msgTip.getMsgtip_from_domain_name());//定义localdomain

                // Receiver name and photo reuse the values captured at bind, while the ids and
                // domain are read from the message when the tap happens.
                info.setTo(msgTip.getMsgtip_to());//发送信息给到的人的云ID
                info.setToId(msgTip.getMsgtip_to_patientid());//发送信息给到的人的主云ID
                info.setToName(doctorName); //发送信息给到的人的姓名
                info.setToPhoto(photo);//发送信息给到的人的头像
                info.setToDomainName(msgTip.getMsgtip_to_domain_name());//定义localdomain

                //科室名称
                info.setDept_name(department);
                //职称名称
                info.setDoc_title_name(doctorTitle);
                //医院名称
                info.setHospital_name(hospital);
                //就诊人名字
                info.setName(patientName);
                //性别
                info.setSex(sex);
                //年龄
                info.setAge(age);
                //项目名
                info.setExamName(examName);

                //类型
                info.setChatType(msgTip.getMsgtip_type());
                //聊天界面类型
                info.setChatViewType(msgTip.getMsgtip_chat_view_type());

                //医嘱id
                info.setOrdersListNo(ordersListNo);
                //就诊卡号
                info.setIssueCode(issueCode);
                //挂号单id
                info.setRegisterId(registerId);

                //跳转
                ImManager.getInstance().openChat(activity, info);
            }
        });
    }

}
