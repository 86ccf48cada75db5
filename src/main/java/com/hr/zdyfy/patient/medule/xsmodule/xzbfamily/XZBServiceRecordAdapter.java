package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZBServiceRecordBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.chat.XHIMChatActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;

import java.util.List;

/**
 * Lists service records; each row shows type name, date and service name, and the action button's
 * label and click target depend on the record's service type.
 */
public class XZBServiceRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity activity;
    private List<XZBServiceRecordBean> serviceRecords;
    /**
     * Starts as an empty bean so a consultation begun before setPatientMessage still passes a
     * non-null patient.
     */
    private RegisterPatientMessageBean patientMessage = new RegisterPatientMessageBean();

    public XZBServiceRecordAdapter(BaseActivity activity, List<XZBServiceRecordBean> serviceRecords) {
        this.activity = activity;
        this.serviceRecords = serviceRecords;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.xzb_adapter_service_record, parent, false);
        return new ViewHolder(view);
    }

    public void setPatientMessage(RegisterPatientMessageBean patientMessage) {
        this.patientMessage = patientMessage;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null list leaves the inflated row unbound.
        if (serviceRecords == null)
            return;
        viewHolder.tvOne.setText(serviceRecords.get(position).getServiceTypeName() == null ? "" : serviceRecords.get(position).getServiceTypeName());
        viewHolder.tvTwo.setText(serviceRecords.get(position).getServiceDate() == null ? "" : serviceRecords.get(position).getServiceDate());
        final String serviceName = serviceRecords.get(position).getServiceName() == null ? "" : serviceRecords.get(position).getServiceName();
        viewHolder.tvThree.setText(serviceName);
        // Null fields become empty strings, so the equals checks and setText never get null; an
        // empty type matches no branch.
        final String serviceTypeId = serviceRecords.get(position).getServiceType() == null ? "" : serviceRecords.get(position).getServiceType();
        final String code = serviceRecords.get(position).getServiceCode() == null ? "" : serviceRecords.get(position).getServiceCode();
        // Read once at bind time, so the click handler acts on the status the row was bound with,
        // not any later change.
        final String status = serviceRecords.get(position).getInquiryStatus() == null ? "" : serviceRecords.get(position).getInquiryStatus();
        if (serviceTypeId.equals("0")) {//在线咨询
            viewHolder.rlButton.setVisibility(View.VISIBLE);
            // Status "1" shows chat history; any other status, including empty, starts a new
            // consultation.
            if (status.equals("1"))
                viewHolder.tvFour.setText("聊天记录");
            else
                viewHolder.tvFour.setText("在线咨询");
            viewHolder.tvFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fetched at click time by the position captured when the row was bound.
                    XZBServiceRecordBean imDoctorShipHomeBean = serviceRecords.get(position);
                    if (status.equals("1")) {
                        Intent intent = new Intent(activity, XHIMChatActivity.class);
                        intent.putExtra("xzb_service_record_one", imDoctorShipHomeBean);
                        activity.startActivity(intent);
                    } else
                        ImManager.getInstance().startConsultation(activity, imDoctorShipHomeBean, patientMessage);
                }
            });
        } else if (serviceTypeId.equals("1")) {//随访
            viewHolder.rlButton.setVisibility(View.VISIBLE);

            String answerStatus = serviceRecords.get(position).getAnswerStatus() == null ? "" : serviceRecords.get(position).getAnswerStatus();
            String business = "https://hospital.example:4433/portal-interface/linkPageAction/startVisitPageToInternational.action";
            String contentId = serviceRecords.get(position).getContentId() == null ? "" : serviceRecords.get(position).getContentId();

            String url;
            // Statuses "0" and "1" open the same answering page and differ only in label; any
            // other value opens the review page. Example: contentId "A1" and code "Q9" give
            // "...?registerId=A1&issueCode=Q9".
            if (answerStatus.equals("0")) {
                viewHolder.tvFour.setText("填写问卷");
                //前往填写问卷
                url = business + "?registerId=" + contentId + "&issueCode=" + code;
            } else if (answerStatus.equals("1")) {
                viewHolder.tvFour.setText("继续答题");
                //继续答题
                url = business + "?registerId=" + contentId + "&issueCode=" + code;
            } else {
                viewHolder.tvFour.setText("查看问卷");
                //查看问卷
                url = "https://hospital.example:4433/portal-interface/linkPageAction/startVisitBackPage.action" + "?registerId=" + contentId + "&issueCode=" + code;
            }
            // Copied to finals so the anonymous listener can capture them.
            final String URL = url;
            final String finalStatus = answerStatus;
            viewHolder.tvFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, XSBundleWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title_bundle_web", "问卷详情");
                    bundle.putString("path_bundle_web", URL);
                    // Only status "2" leaves out the type extra; "0", "1", empty and other values
                    // all get it.
                    if (!finalStatus.equals("2"))
                        bundle.putInt("type_bundle_web", 10034);
                    intent.putExtra("bundle_login", bundle);
                    activity.startActivity(intent);
                }
            });
        } else if (serviceTypeId.equals("2")) {//推送消息
            viewHolder.rlButton.setVisibility(View.VISIBLE);
            viewHolder.tvFour.setText("查看消息");
            viewHolder.tvFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, XZBPushInfoActivity.class);
                    // The push screen receives the service name and a fixed title rather than the
                    // record itself.
                    intent.putExtra("im_family_doctor_info_view_holder_one", serviceName);
                    intent.putExtra("im_family_doctor_info_view_holder_two", "推送消息");
                    activity.startActivity(intent);
                }
            });
        } else if (serviceTypeId.equals("3")) {//文章信息
            viewHolder.rlButton.setVisibility(View.VISIBLE);
            viewHolder.tvFour.setText("查看文章");
            // code is appended as the infoid without encoding; an empty code gives an empty
            // infoid.
            final String url = "https://hospital.example:4433/portal-interface/toPatientInformation/viewInformationById.action?infoid=" + code;
            viewHolder.tvFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, XSBundleWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title_bundle_web", serviceName);
                    bundle.putString("path_bundle_web", url);
                    intent.putExtra("bundle_login", bundle);
                    activity.startActivity(intent);
                }
            });
        } else if (serviceTypeId.equals("5")) {
            // Type "5" hides the button and sets no listener; types other than 0 to 3 and 5 leave
            // visibility and listener as they were.
            viewHolder.rlButton.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return serviceRecords.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.rl_button)
        RelativeLayout rlButton;

        private View rootView;

        ViewHolder(View view) {
            super(view);
            this.rootView = view;
            // Every bound id must exist in the inflated layout with the declared type, or binding
            // throws.
            ButterKnife.bind(this, view);
        }
    }
}
