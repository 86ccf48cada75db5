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
import com.hr.zdyfy.patient.bean.HMyEvaluateModelTwo;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;

import java.util.ArrayList;

/**
 * Binds one row per HMyEvaluateModelTwo. The list is kept as given, not copied, so a caller that
 * changes it must notify the adapter itself.
 */
public class HMyEvaluationTwoAdapter extends RecyclerView.Adapter<HMyEvaluationTwoAdapter.ViewHolderList> {
    private BaseActivity activity;
    private ArrayList<HMyEvaluateModelTwo> evaluateModels;

    public HMyEvaluationTwoAdapter(BaseActivity activity, ArrayList<HMyEvaluateModelTwo> evaluateModels) {
        this.activity = activity;
        // getItemCount reads this list's size, so it must not be null.
        this.evaluateModels = evaluateModels;
    }


    @Override
    @NonNull
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the root's layout params, while
        // RecyclerView still does the attaching itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_hmy_evaluation_item, parent, false);
        return new ViewHolderList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderList holder, int position) {
        fillItem(holder, position);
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

    // 给控件赋值
    public void fillItem(@NonNull final HMyEvaluationTwoAdapter.ViewHolderList holder, int position) {
        // A null entry returns at once, so the recycled holder keeps whatever the previous row
        // bound into it.
        final HMyEvaluateModelTwo model = evaluateModels.get(position);
        if (model == null)
            return;
        String emplPic = model.getEmplPic();//图像
        String registerEmplName = model.getRegisterEmplName();//医生姓名
        String tDoctorPost = model.getEmployeeDeptname();
        String hospitalName = model.getGradeName();//医院级别
        String tvChinaHospitalName = model.getHospitalName();//医院名称

        String tvDeptName = StringUtils.nullToEmpty(model.getRegisterDeptName());//科室
        String tvDeptTimeName = StringUtils.nullToEmpty(model.getRegisterDate());//就诊日期

        // The visit line becomes date, space, period. A date "X" with period "PM" reads "X PM",
        // and a null or empty period leaves the date alone.
        String noonName = "";//就诊时段
        if (model.getRegisterNoonName() == null) {
            noonName = "";
        } else {
            noonName = model.getRegisterNoonName();
        }
        if (!noonName.equals("")) {
            tvDeptTimeName = tvDeptTimeName + " " + noonName;
        }

        String tEvaluteStatus = model.getEvaluateName();//评价
        String evaluateCode = model.getEvaluateCode();//评价编码

        ImageLoader2.loadImage(activity, emplPic, holder.ivPic);//医生头像
        holder.tvDoctorName.setText(StringUtils.nullToEmpty(registerEmplName));
        holder.tvHospitalName.setText(StringUtils.nullToEmpty(hospitalName));

        //布局赋值
        holder.tvtvEvaluteStatus.setVisibility(View.GONE);//隐藏
        holder.tvtvEvaluteStatus.setText(StringUtils.nullToEmpty(tEvaluteStatus));
        // Code "0" shows the fill-in label and "1" the view label. Any other code, or null, blanks
        // the label, but the click listener below is still attached.
        if (TextUtils.equals(evaluateCode, "0")) {
            holder.tvtvEvaluteStatus.setTextColor(activity.getResources().getColor(R.color.cdAccentColor));
            holder.tvCheck.setText(activity.getString(R.string.h_my_evaluation_fill));
        } else if (TextUtils.equals(evaluateCode, "1")) {
            holder.tvtvEvaluteStatus.setTextColor(activity.getResources().getColor(R.color.grey_99));
            holder.tvCheck.setText(activity.getString(R.string.h_my_evaluation_show));
        } else {
            holder.tvtvEvaluteStatus.setTextColor(activity.getResources().getColor(R.color.grey_99));
            holder.tvCheck.setText("");
        }


        String hDate2 = activity.getString(R.string.h_my_evaluation_inquiry_department_two, tvDeptName);
        holder.tvDept.setText(hDate2);

        String hDate3 = activity.getString(R.string.h_my_evaluation_inquiry_time_two, tvDeptTimeName);
        holder.tvDeptTime.setText(hDate3);


        //填写调查问卷
        holder.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null clinic code is sent as an empty query value rather than the text "null".
                String clinicCodText = "";
                if (model.getClinicCode() == null) {
                    clinicCodText = "";
                } else {
                    clinicCodText = model.getClinicCode();
                }
                Intent intent = new Intent(activity, XSBundleWebActivity.class);
                Bundle bundle = new Bundle();
                String limitUrl = "https://hospital.example:4433/patient-interface/linkPageAction/evaluationOfMedicalService.action?clinicCode="
                        + clinicCodText;
                // Title and path travel nested inside the "bundle_login" extra, not as top-level
                // extras.
                bundle.putString("title_bundle_web", "就诊评价");
                bundle.putString("path_bundle_web", limitUrl);
                intent.putExtra("bundle_login", bundle);
                activity.startActivity(intent);
            }
        });

        //跳转到医生主页
        holder.llDoctorHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null employee code is passed on as an empty string, so DoctorActivity always
                // gets a non-null extra.
                String emplCodeText = "";
                if (model.getRegisterEmplCode() == null) {
                    emplCodeText = "";
                } else {
                    emplCodeText = model.getRegisterEmplCode();
                }
                Intent intent = new Intent(activity, DoctorActivity.class);
                intent.putExtra("doctor_information", emplCodeText);
                activity.startActivity(intent);
            }
        });


    }


    @Override
    public int getItemCount() {
        return evaluateModels.size();
    }
}
