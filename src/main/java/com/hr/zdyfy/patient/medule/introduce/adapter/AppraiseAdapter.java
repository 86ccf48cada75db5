package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.DoctorAppraiseBean;

import java.util.List;

/**
 * A doctor's appraisals: who, the overall score, the text and the date.
 */
public class AppraiseAdapter extends RecyclerView.Adapter<AppraiseAdapter.ViewHolder> {
    private Context context;
    private List<DoctorAppraiseBean.AppraiseBean> items;

    public AppraiseAdapter(Context context, List<DoctorAppraiseBean.AppraiseBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_appraise, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DoctorAppraiseBean.AppraiseBean item = items.get(position);
        holder.tvName.setText(item.getEvaluateName());
        holder.tvOverall.setText(String.valueOf(item.getOverall()));
        holder.tvContent.setText(item.getEvaluateContent());
        holder.tvTime.setText(item.getEvaluateTime());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvOverall;
        TextView tvContent;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.introduce_appraise_name);
            tvOverall = itemView.findViewById(R.id.introduce_appraise_overall);
            tvContent = itemView.findViewById(R.id.introduce_appraise_content);
            tvTime = itemView.findViewById(R.id.introduce_appraise_time);
        }
    }
}
