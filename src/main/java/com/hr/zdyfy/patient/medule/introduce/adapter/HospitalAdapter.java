package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.NormalHospitalInfoBean;

import java.util.List;

/**
 * The hospitals to choose from: name, grade and address per row.
 */
public class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.ViewHolder> {
    private Context context;
    private List<NormalHospitalInfoBean> items;
    private OnItemClickListener listener;

    public HospitalAdapter(Context context, List<NormalHospitalInfoBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_hospital, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        NormalHospitalInfoBean item = items.get(position);
        holder.tvName.setText(item.getHospitalName());
        holder.tvGrade.setText(item.getHospitalGradeName());
        holder.tvAddress.setText(item.getHospitalAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvGrade;
        TextView tvAddress;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.introduce_hospital_name);
            tvGrade = itemView.findViewById(R.id.introduce_hospital_grade);
            tvAddress = itemView.findViewById(R.id.introduce_hospital_address);
        }
    }
}
