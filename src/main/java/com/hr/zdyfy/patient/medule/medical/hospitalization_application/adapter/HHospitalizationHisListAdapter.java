package com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HospitalizationApplicationModel;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists hospitalization application records. Every row uses one layout, and each model's item type
 * only switches which parts of that layout are shown.
 */
public class HHospitalizationHisListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HospitalizationApplicationModel> models;
    private ValueCallback<String> callback;

    /**
     * The list is kept by reference, so the caller changes it and then notifies this adapter. The
     * callback is handed on to each row's picture grid.
     */
    public HHospitalizationHisListAdapter(BaseActivity activity, ArrayList<HospitalizationApplicationModel> models, ValueCallback<String> callback) {
        context = activity;
        this.models = models;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OurHospitalViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_hospitalization_his_our_hospital_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HospitalizationApplicationModel model = models.get(position);
        // Null entries are skipped without binding.
        if (model == null) return;

        int itemViewType = model.getItemViewType();
        OurHospitalViewHolder viewHolder = (OurHospitalViewHolder) holder;
        int state = model.getState();
        // Every nullable field becomes an empty string so the format strings below never show
        // "null".
        String statusName = StringUtils.nullToEmpty(model.getStateName());
        String applyTypeName = StringUtils.nullToEmpty(model.getApplyTypeName());
        String time = StringUtils.nullToEmpty(model.getCreatetime());
        // Keeps only the first 10 characters, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
        // Shorter values are shown whole.
        if (time.length() > 10) {
            time = time.substring(0, 10);
        }
        String patientNo = StringUtils.nullToEmpty(model.getPatientNo());
        String inTime = StringUtils.nullToEmpty(model.getInDate());
        String deptName = StringUtils.nullToEmpty(model.getDeptName());
        String bedType = StringUtils.nullToEmpty(model.getBedTypeName());
        String contact = StringUtils.nullToEmpty(model.getPatientMobile());
        String otherContact = StringUtils.nullToEmpty(model.getOthereMobile());
        String reason = StringUtils.nullToEmpty(model.getMark());

        viewHolder.tvStatue.setText(statusName);
        // mutate so that the per-item color does not leak into other items sharing the drawable state
        GradientDrawable bg = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_view_bg).mutate();
        // Rows are recycled, so both branches set the text and background colors. Only state 0
        // gets the review colors; any other state gets the success colors.
        if (state == 0) {//待审核
            viewHolder.tvStatue.setTextColor(context.getResources().getColor(R.color.review));
            bg.setColor(context.getResources().getColor(R.color.review_bg));
        } else {
            viewHolder.tvStatue.setTextColor(context.getResources().getColor(R.color.myStatusBarColor));
            bg.setColor(context.getResources().getColor(R.color.success_bg));
        }
        viewHolder.tvStatue.setBackground(bg);

        viewHolder.tvType.setText(context.getString(R.string.h_hospitalization_application_his_adapter_type, applyTypeName));
        viewHolder.tvTime.setText(context.getString(R.string.h_hospitalization_application_his_adapter_time, time));
        viewHolder.tvDeptNum.setText(context.getString(R.string.h_hospitalization_application_his_adapter_dept_num, patientNo));
        viewHolder.tvInTime.setText(context.getString(R.string.h_hospitalization_application_his_adapter_in_time, inTime));
        viewHolder.tvInDept.setText(context.getString(R.string.h_hospitalization_application_his_adapter_in_dept, deptName));
        viewHolder.tvBedType.setText(context.getString(R.string.h_hospitalization_application_his_adapter_in_bed_type, bedType));
        // Both phone numbers pass through PrivacyUtils.mask before display.
        viewHolder.tvContact.setText(context.getString(R.string.h_hospitalization_application_his_adapter_contact, PrivacyUtils.mask(contact)));
        viewHolder.tvOtherContact.setText(context.getString(R.string.h_hospitalization_application_his_adapter_other_contact, PrivacyUtils.mask(otherContact)));
        viewHolder.tvContent.setText(context.getString(R.string.h_hospitalization_application_his_adapter_mask, reason));

        // Type 0 shows the patient number and hides the pictures; any other type does the reverse.
        // Each branch sets both views so a recycled row does not keep the previous row's
        // visibility.
        if (itemViewType == 0) {
            viewHolder.tvDeptNum.setVisibility(View.VISIBLE);
            viewHolder.llPic.setVisibility(View.GONE);
        } else {
            viewHolder.tvDeptNum.setVisibility(View.GONE);
            viewHolder.llPic.setVisibility(View.VISIBLE);

            // A new adapter and a 4-column grid are built on every bind, replacing what the
            // recycled row held. Picture taps report the file URL through the callback.
            HHospitalizationPicAdapter adapter = new HHospitalizationPicAdapter(context, model.getPicList(), callback);
            viewHolder.ry.setLayoutManager(new GridLayoutManager(context, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            viewHolder.ry.setAdapter(adapter);
            // Keeps the nested grid from taking focus from the outer list.
            viewHolder.ry.setFocusable(false);
        }


    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * The field ids must exist in the row layout. A missing view fails when the holder is created,
     * not when a row is bound.
     */
    static class OurHospitalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_dept_num)
        TextView tvDeptNum;
        @BindView(R.id.tv_in_time)
        TextView tvInTime;
        @BindView(R.id.tv_in_dept)
        TextView tvInDept;
        @BindView(R.id.tv_bed_type)
        TextView tvBedType;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_other_contact)
        TextView tvOtherContact;
        @BindView(R.id.ry)
        RecyclerView ry;
        @BindView(R.id.ll_pic)
        LinearLayout llPic;
        @BindView(R.id.tv_content)
        TextView tvContent;

        OurHospitalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
