package com.hr.zdyfy.patient.medule.mine.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.BillRecordBean;

import java.util.List;

/**
 * The bill records of a month: the bill type, the patient, the time and the amount of each.
 */
public class BillRecordAdapter extends RecyclerView.Adapter<BillRecordAdapter.ViewHolder> {
    private Context context;
    private List<BillRecordBean> records;
    private OnItemClickListener itemClickListener;

    public BillRecordAdapter(Context context, List<BillRecordBean> records) {
        this.context = context;
        this.records = records;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Redraws the list after the caller changed it. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bill_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        BillRecordBean record = records.get(position);
        holder.tvType.setText(billTypeName(record.getBillType()));
        holder.tvPatientName.setText(record.getPatientName());
        holder.tvDate.setText(record.getPaymentDate());
        holder.tvMoney.setText(String.format("%.2f", record.getMoney()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    /** 1：挂号单，2：缴费单，3：申请退费，5：挂号退款，100：挂号退款审核中 */
    private String billTypeName(String billType) {
        if ("1".equals(billType)) {
            return context.getString(R.string.bill_type_register);
        } else if ("2".equals(billType)) {
            return context.getString(R.string.bill_type_payment);
        } else if ("3".equals(billType)) {
            return context.getString(R.string.bill_type_refund_apply);
        } else if ("5".equals(billType)) {
            return context.getString(R.string.bill_type_register_refund);
        } else if ("100".equals(billType)) {
            return context.getString(R.string.bill_type_register_refund_checking);
        }
        return billType == null ? "" : billType;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvPatientName;
        TextView tvDate;
        TextView tvMoney;

        ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_bill_type);
            tvPatientName = itemView.findViewById(R.id.tv_patient_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}
