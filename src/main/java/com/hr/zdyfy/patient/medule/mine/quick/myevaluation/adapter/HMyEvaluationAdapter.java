package com.hr.zdyfy.patient.medule.mine.quick.myevaluation.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HMyEvaluateModel;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.util.AppConstants;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;

import java.util.ArrayList;

/**
 * The list passed in is the caller's own list, not a copy, so callers change it and then call a
 * notify method.
 */
public class HMyEvaluationAdapter extends RecyclerView.Adapter {

    private ArrayList<HMyEvaluateModel> evaluateList;

    private BaseActivity activity;

    public HMyEvaluationAdapter(BaseActivity activity, ArrayList<HMyEvaluateModel> evaluateList) {
        this.activity = activity;
        this.evaluateList = evaluateList;
    }

    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_hmy_evaluation_item, parent, false);
        return new ViewHolderList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolderList viewHolderList = (ViewHolderList) holder;
        bindViewHolder(viewHolderList, position);
    }

    public void bindViewHolder(@NonNull ViewHolderList viewHolderList, int position) {
        final HMyEvaluateModel model = evaluateList.get(position);
        // Null entries bind nothing.
        if (model == null) {
            return;
        }
        String employeePhoto = model.getEmployeePhoto();
        String employeeName = model.getEmployeeName();
        String employeeDeptname = model.getEmployeeDeptname();
        String employeeTitleName = model.getEmployeeTitleName();
        String hospitalName = model.getHospitalName();
        // Department and date are nulled to empty before being formatted into the strings, so
        // "null" never appears in the text.
        String registerDeptName = StringUtils.nullToEmpty(model.getRegisterDeptName());
        String reDate = StringUtils.nullToEmpty(model.getReDate());
        String status = model.getStatus();
        String statusCode = model.getStatusCode();
        String type = model.getType();
        String oto = model.getOTOName();

        ImageLoader2.loadImage(activity, employeePhoto, viewHolderList.ivPic);
        viewHolderList.tvDoctorName.setText(StringUtils.nullToEmpty(employeeName));
        // This view is filled with the title name, not the hospital name.
        viewHolderList.tvHospitalName.setText(StringUtils.nullToEmpty(employeeTitleName));
        viewHolderList.tvtvEvaluteStatus.setText(StringUtils.nullToEmpty(status));
        // TextUtils.equals accepts null. Code "0" gets the accent colour and the fill label, "1"
        // gets grey and the show label. Any other code, null included, gets grey and a blank
        // action label, yet its click listener is still attached.
        if (TextUtils.equals(statusCode, "0")) {
            viewHolderList.tvtvEvaluteStatus.setTextColor(activity.getResources().getColor(R.color.cdAccentColor));
            viewHolderList.tvCheck.setText(activity.getString(R.string.h_my_evaluation_fill));
        } else if (TextUtils.equals(statusCode, "1")) {
            viewHolderList.tvtvEvaluteStatus.setTextColor(activity.getResources().getColor(R.color.grey_99));
            viewHolderList.tvCheck.setText(activity.getString(R.string.h_my_evaluation_show));
        } else {
            viewHolderList.tvtvEvaluteStatus.setTextColor(activity.getResources().getColor(R.color.grey_99));
            viewHolderList.tvCheck.setText("");
        }
        viewHolderList.tvDept.setText(activity.getString(R.string.h_my_evaluation_inquiry_department, registerDeptName));
        viewHolderList.tvDeptTime.setText(activity.getString(R.string.h_my_evaluation_inquiry_time, reDate));

        // Listeners are set again on every bind so a recycled holder opens the row bound last, not
        // an earlier one.
        viewHolderList.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = activity.getString(R.string.my_fragment_comment);
                Intent intent = new Intent(activity, XSBundleWebActivity.class);
                Bundle mBundle = new Bundle();
                String url = AppConstants.EVALUATION_PATH;
                // The evaluation id is the page argument, with EVALUATION_PATH as the path and
                // type 1. The extras are nested under "bundle_login" and not placed in the intent
                // directly.
                mBundle.putString("string_bundle_web", model.getId());
                mBundle.putString("title_bundle_web", title);
                mBundle.putString("path_bundle_web", url);
                mBundle.putInt("type_bundle_web", 1);
                intent.putExtra("bundle_login", mBundle);
                activity.startActivity(intent);
            }
        });
        viewHolderList.llDoctorHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null job number is sent as an empty string.
                String doctor_jobno = model.getEmployeeJobno() == null ? "" : model.getEmployeeJobno();
                Intent intent = new Intent(activity, DoctorActivity.class);
                intent.putExtra("doctor_information", doctor_jobno);
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return evaluateList.size();
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.view)
        View view;
        @BindView(R.id.iv_pic)
        RoundRectImageView ivPic;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_department_name)
        TextView tvDepartmentName;
        @BindView(R.id.tv_doctor_post)
        TextView tvDoctorPost;
        @BindView(R.id.tv_hospital_name)
        TextView tvHospitalName;
        @BindView(R.id.tv_evalute_status)
        TextView tvtvEvaluteStatus;
        @BindView(R.id.tv_dept)
        TextView tvDept;
        @BindView(R.id.tv_dept_time)
        TextView tvDeptTime;
        @BindView(R.id.tv_oto_name)
        TextView tvOtoName;
        @BindView(R.id.tv_check)
        TextView tvCheck;
        @BindView(R.id.ll_doctor_home)
        LinearLayout llDoctorHome;

        private View itemView;

        ViewHolderList(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

}
