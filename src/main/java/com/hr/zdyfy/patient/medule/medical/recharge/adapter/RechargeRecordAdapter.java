package com.hr.zdyfy.patient.medule.medical.recharge.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.RechargeRecordBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The recharge records of one visit card: date, amount, way of payment and state. (The hospital
 * prepayment records, with another bean, have their own adapter in hospitalprepayment.adapter.)
 */
public class RechargeRecordAdapter extends RecyclerView.Adapter<RechargeRecordAdapter.RecordHolder> {
    private Context context;
    private List<RechargeRecordBean> records;
    private OnItemClickListener onItemClickListener;

    public RechargeRecordAdapter(Context context, List<RechargeRecordBean> records) {
        this.context = context;
        this.records = records;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the list the caller has just emptied.
     */
    public void reset() {
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_recharge_record_item, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecordHolder holder, int position) {
        RechargeRecordBean record = records.get(position);
        holder.dateTv.setText(StringUtils.nullToEmpty(record.getTransDate()));
        holder.amountTv.setText(context.getString(R.string.hpp_record_item_amount, StringUtils.formatMoney(record.getTransSum())));
        holder.typeTv.setText(StringUtils.nullToEmpty(record.getPaymentTypeName()));
        holder.statusTv.setText(StringUtils.nullToEmpty(record.getStatus()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        TextView dateTv;
        TextView amountTv;
        TextView typeTv;
        TextView statusTv;

        RecordHolder(View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.recharge_record_item_date_tv);
            amountTv = itemView.findViewById(R.id.recharge_record_item_amount_tv);
            typeTv = itemView.findViewById(R.id.recharge_record_item_type_tv);
            statusTv = itemView.findViewById(R.id.recharge_record_item_status_tv);
        }
    }
}
