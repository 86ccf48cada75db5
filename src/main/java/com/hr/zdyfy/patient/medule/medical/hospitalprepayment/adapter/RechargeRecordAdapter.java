package com.hr.zdyfy.patient.medule.medical.hospitalprepayment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.HppRechargePaymentRecordBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The hospital prepayment records of one inpatient: date, amount, way of payment and receipt
 * number, under the patient's name as the screen gives it.
 */
public class RechargeRecordAdapter extends RecyclerView.Adapter<RechargeRecordAdapter.RecordHolder> {
    private Context context;
    private List<HppRechargePaymentRecordBean> records;
    private OnItemClickListener onItemClickListener;
    private String patientName = "";

    public RechargeRecordAdapter(Context context, List<HppRechargePaymentRecordBean> records) {
        this.context = context;
        this.records = records;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Sets the name shown on every record and shows the list as it now stands.
     */
    public void setPatientName(String patientName) {
        this.patientName = StringUtils.nullToEmpty(patientName);
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hpp_recharge_record_item, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecordHolder holder, int position) {
        HppRechargePaymentRecordBean record = records.get(position);
        holder.nameTv.setText(patientName);
        holder.dateTv.setText(StringUtils.nullToEmpty(record.getTranDate()));
        holder.amountTv.setText(context.getString(R.string.hpp_record_item_amount, StringUtils.nullToEmpty(record.getTranAmount())));
        holder.modeTv.setText(StringUtils.nullToEmpty(record.getTranMode()));
        holder.receiptTv.setText(StringUtils.nullToEmpty(record.getReptNum()));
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
        TextView nameTv;
        TextView dateTv;
        TextView amountTv;
        TextView modeTv;
        TextView receiptTv;

        RecordHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.hpp_record_item_name_tv);
            dateTv = itemView.findViewById(R.id.hpp_record_item_date_tv);
            amountTv = itemView.findViewById(R.id.hpp_record_item_amount_tv);
            modeTv = itemView.findViewById(R.id.hpp_record_item_mode_tv);
            receiptTv = itemView.findViewById(R.id.hpp_record_item_receipt_tv);
        }
    }
}
