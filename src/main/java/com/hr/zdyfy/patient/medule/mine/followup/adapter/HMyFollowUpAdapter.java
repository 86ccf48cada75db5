package com.hr.zdyfy.patient.medule.mine.followup.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.hr.zdyfy.patient.bean.HFollowUpListModel;
import com.hr.zdyfy.patient.medule.mine.followup.HMyFollowUpRecordActivity;
import com.hr.zdyfy.patient.medule.mine.followup.HMyFollowUpSearchActivity;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Shows one row per follow-up plan, and each row opens that plan's record screen. The adapter
 * keeps the caller's list rather than a copy, so the caller must notify the adapter after changing
 * that list.
 */
public class HMyFollowUpAdapter extends RecyclerView.Adapter<HMyFollowUpAdapter.ViewHolderList> {
    private BaseActivity activity;
    private ArrayList<HFollowUpListModel> followUpList;

    public HMyFollowUpAdapter(BaseActivity activity, ArrayList<HFollowUpListModel> followUpList) {
        this.activity = activity;
        this.followUpList = followUpList;
    }

    @Override
    @NonNull
    public HMyFollowUpAdapter.ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_hmy_follow_item, parent, false);
        return new ViewHolderList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderList holder, int position) {
        // A null entry collapses llRoot, so a recycled holder shows nothing of the row it showed
        // before and takes no tap.
        final HFollowUpListModel model = followUpList.get(position);
        if (model == null) {
            holder.llRoot.setVisibility(View.GONE);
            return;
        }
        String planTypeStr = model.getPatienttypeName();
        String patientName = model.getPatientName();
        String patientSex = model.getPatientSexName();
        int patientAge = model.getPatientAge();
        String deptName = model.getDeptName();
        String doctName = model.getDoctName();
        String inDate = model.getInDate();
        String outDate = model.getOutDate();

        int recordStatus = model.getRecordStatus();
        model.getId();
        String planTypeName = model.getPlanTypeName();
        String hospitalName = model.getHospitalName();

        if (activity instanceof HMyFollowUpSearchActivity) {
            // The first row has no separator bar above it, and every later row shows one.
            if (position == 0) {
                holder.llBar.setVisibility(View.GONE);
            } else {
                holder.llBar.setVisibility(View.VISIBLE);
            }
        } else {
            if (position == 0) {
                holder.llBar.setVisibility(View.GONE);
            } else {
                holder.llBar.setVisibility(View.VISIBLE);
            }
        }

        // A recordStatus of 0 or below collapses llRoot. The row still counts in getItemCount but
        // takes no visible space.
        if (recordStatus > 0) {
            holder.llRoot.setVisibility(View.VISIBLE);
        } else {
            holder.llRoot.setVisibility(View.GONE);
        }
        holder.tvPatientCode.setText(StringUtils.nullToEmpty(planTypeStr));
        // For example, "name sex 35岁". Age is an int, so a missing age prints as 0岁.
        holder.tvName.setText(StringUtils.nullToEmpty(patientName) + " " + StringUtils.nullToEmpty(patientSex) + " " + patientAge + "岁");
        holder.tvDept.setText(StringUtils.nullToEmpty(deptName));
        holder.tvDoctorName.setText(StringUtils.nullToEmpty(doctName));
        holder.tvInDate.setText(StringUtils.nullToEmpty(inDate));
        holder.tvOutDate.setText(StringUtils.nullToEmpty(outDate));
        holder.tvPlanTypeName.setText(StringUtils.nullToEmpty(planTypeName));
        holder.tvHospitalName.setText(StringUtils.nullToEmpty(hospitalName));

        // The listener captures this row's model and is replaced on every bind, so a recycled
        // holder always opens its current row. The receiving screen must read the model under the
        // same "intent_title" key.
        holder.tvButtonRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, HMyFollowUpRecordActivity.class)
                        .putExtra("intent_title", model));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too and bind as blank rows.
        return followUpList.size();
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_bar)
        View llBar;
        @BindView(R.id.tv_patient_code)
        TextView tvPatientCode;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_plan_type_name)
        TextView tvPlanTypeName;
        @BindView(R.id.tv_dept)
        TextView tvDept;
        @BindView(R.id.tv_hospital_name)
        TextView tvHospitalName;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_in_date)
        TextView tvInDate;
        @BindView(R.id.tv_out_date)
        TextView tvOutDate;
        @BindView(R.id.tv_button_record)
        TextView tvButtonRecord;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        ViewHolderList(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
