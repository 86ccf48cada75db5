package com.hr.zdyfy.patient.medule.medical.evaluation.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HEvaluateModel;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.util.AppConstants;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;

import java.util.ArrayList;

/**
 * Lists evaluation entries. evaluateType picks the button label and the click target; pathType
 * matters only for the record mode.
 */
public class HEvaluationAdapter extends RecyclerView.Adapter<HEvaluationAdapter.ViewHolderList> {
    private BaseActivity activity;
    private ArrayList<HEvaluateModel> evaluateList;
    /**
     * Any value other than 0 or 1 is handled as the record mode, both for the label and for the
     * click.
     */
    private int evaluateType ;//评价类型 - 0: 服务 - 1:服务效果 -2:评价记录
    /**
     * Only read in the record branch of the click handler: 0 picks the service path, any other
     * value the effect path.
     */
    private int pathType ;//评价地址 - 0: 服务 - 1:服务效果

    public HEvaluationAdapter(BaseActivity activity, ArrayList<HEvaluateModel> evaluateList, int evaluateType, int pathType) {
        this.activity = activity;
        // The list is kept by reference, so the owner's later changes show up after a notify call.
        // It must not be null, since getItemCount reads its size.
        this.evaluateList = evaluateList;
        this.evaluateType = evaluateType;
        this.pathType = pathType;
    }

    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_hevaluation_item, parent, false);
        return new ViewHolderList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderList holder, int position) {
        final HEvaluateModel model = evaluateList.get(position);
        // Null entries are skipped without binding.
        if (model == null) return;
        String photo = model.getEmplPic();
        String doctorName = model.getRegisterEmplName();
        String departmentName = model.getEmployeeDeptname();
        String doctorPost = model.getGradeName();
        String hospitalName = model.getHospitalName();
        // The "opensquare" field shows the registration department name. The "outpatient code"
        // field below shows the registration date and the noon period joined by one space.
        String openSquareDate = model.getRegisterDeptName();
        String outpatientCode = model.getRegisterDate();
        String period = model.getRegisterNoonName();

        ImageLoader2.loadImage(activity, photo, holder.ivPic);//头像
        holder.tvDoctorName.setText(StringUtils.nullToEmpty(doctorName));
        holder.tvDepartmentName.setText(StringUtils.nullToEmpty(departmentName));
        holder.tvDoctorPost.setText(StringUtils.nullToEmpty(doctorPost));
        holder.tvHospitalName.setText(StringUtils.nullToEmpty(hospitalName));
        holder.tvOpensquareDate.setText(StringUtils.nullToEmpty(openSquareDate));
        holder.tvOutpatientCode.setText(StringUtils.nullToEmpty(outpatientCode) + " " +StringUtils.nullToEmpty(period));

        if (evaluateType == 0)/* 0: 服务*/{
            holder.tvBt.setText(activity.getString(R.string.h_evaluation_bt_service));
        }else if (evaluateType == 1) /*- 1:服务效果*/{
            holder.tvBt.setText(activity.getString(R.string.h_evaluation_bt_effect));
        }else/* -2:评价记录*/{
            holder.tvBt.setText(activity.getString(R.string.h_evaluation_bt_recording));
        }

        // Holders are recycled, so visibility is set in both branches; only the first row hides
        // `view`.
        if (position == 0){
            holder.view.setVisibility(View.GONE);
        }else {
            holder.view.setVisibility(View.VISIBLE);
        }

        //评价   或者  评价记录
        holder.tvBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For types 0 and 1 the page title comes from the button text set during binding,
                // so it always matches the label.
                if (evaluateType == 0)/* 0: 服务*/{
                    // The flag is set on the list item itself before Gson serializes it. The web
                    // page receives "0" here and "1" in the record branch, and the change stays on
                    // the model afterwards.
                    model.setIsEvaluated("0");
                    String title = holder.tvBt.getText().toString().trim();//标题
                    String path = AppConstants.SERVICE_EVALUATION_PATH;
                    Intent it = new Intent(activity, XSBundleWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title_bundle_web", title);
                    bundle.putString("path_bundle_web", path); // 地址
                    bundle.putString("string_bundle_web", new Gson().toJson(model));
                    bundle.putInt("type_bundle_web", 1);
                    // The bundle keys and the outer "bundle_login" extra are plain literals;
                    // renaming any of them changes what XSBundleWebActivity is given.
                    it.putExtra("bundle_login", bundle);
                    activity.startActivity(it);
                }else if (evaluateType == 1) /*- 1:服务效果*/{
                    model.setIsEvaluated("0");
                    String title = holder.tvBt.getText().toString().trim();//标题
                    String path = AppConstants.EFFECT_EVALUATION_PATH;
                    Intent it = new Intent(activity, XSBundleWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title_bundle_web", title);
                    bundle.putString("path_bundle_web", path); // 地址
                    bundle.putString("string_bundle_web", new Gson().toJson(model));
                    bundle.putInt("type_bundle_web", 1);
                    it.putExtra("bundle_login", bundle);
                    activity.startActivity(it);
                }else/* -2:评价记录*/{
                    model.setIsEvaluated("1");
                    String title = activity.getString(R.string.h_evaluation_recording);//标题
                    // pathType 0 opens the service form; any other value opens the effect form.
                    String path = pathType == 0 ? AppConstants.SERVICE_EVALUATION_PATH:AppConstants.EFFECT_EVALUATION_PATH;
                    Intent it = new Intent(activity, XSBundleWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title_bundle_web", title);
                    bundle.putString("path_bundle_web", path); // 地址
                    bundle.putString("string_bundle_web", new Gson().toJson(model));
                    bundle.putInt("type_bundle_web", 1);
                    it.putExtra("bundle_login", bundle);
                    activity.startActivity(it);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return evaluateList.size();
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.view)
        View view;
        @BindView(R.id.iv_pic)
        RoundRectImageView ivPic;  // 头像
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName; //医生姓名
        @BindView(R.id.tv_department_name)
        TextView tvDepartmentName;    //科室名称
        @BindView(R.id.tv_doctor_post)
        TextView tvDoctorPost;    //医生职位
        @BindView(R.id.tv_hospital_name)
        TextView tvHospitalName;  //医院名称
        @BindView(R.id.tv_opensquare_date)
        TextView tvOpensquareDate;  //挂号科室
        @BindView(R.id.tv_outpatient_code)
        TextView tvOutpatientCode;  //挂号日期及时段
        @BindView(R.id.tv_bt)
        TextView tvBt;  //评价按钮

        ViewHolderList(View view) {
            super(view);
            // Fills the @BindView fields. Every listed id must exist in adapter_hevaluation_item,
            // or binding throws.
            ButterKnife.bind(this, view);
        }
    }
}
