package com.hr.zdyfy.patient.medule.mine.quick.examine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.ExamineReportBean;

import java.util.List;

/**
 * Physical examination reports: the examination, the patient and the report date of each.
 */
public class ExamineReportAdapter extends RecyclerView.Adapter<ExamineReportAdapter.ViewHolder> {
    private Context context;
    private List<ExamineReportBean> reports;

    public ExamineReportAdapter(Context context, List<ExamineReportBean> reports) {
        this.context = context;
        this.reports = reports;
    }

    /** Redraws the list after the caller changed it. */
    public void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_examine_report, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExamineReportBean report = reports.get(position);
        holder.tvExamName.setText(report.getExamName());
        holder.tvPatient.setText(report.getPatientName());
        holder.tvDate.setText(report.getReportDate());
        holder.tvOrderNo.setText(report.getOrdersListNo());
    }

    @Override
    public int getItemCount() {
        return reports == null ? 0 : reports.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvExamName;
        TextView tvPatient;
        TextView tvDate;
        TextView tvOrderNo;

        ViewHolder(View itemView) {
            super(itemView);
            tvExamName = itemView.findViewById(R.id.tv_exam_name);
            tvPatient = itemView.findViewById(R.id.tv_patient);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
        }
    }
}
