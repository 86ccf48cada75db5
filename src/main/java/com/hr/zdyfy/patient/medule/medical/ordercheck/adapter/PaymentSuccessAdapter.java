package com.hr.zdyfy.patient.medule.medical.ordercheck.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.OrderCheckPaymentBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The check items just paid: item, department, place, time and own cost.
 */
public class PaymentSuccessAdapter extends RecyclerView.Adapter<PaymentSuccessAdapter.ItemHolder> {
    private Context context;
    private List<OrderCheckPaymentBean> items;

    public PaymentSuccessAdapter(Context context, List<OrderCheckPaymentBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_check_result_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        OrderCheckPaymentBean item = items.get(position);
        holder.nameTv.setText(StringUtils.nullToEmpty(item.getItemName()));
        holder.deptTv.setText(StringUtils.nullToEmpty(item.getExecDeptName()));
        holder.addressTv.setText(StringUtils.nullToEmpty(item.getApplyAddress()));
        holder.timeTv.setText(StringUtils.nullToEmpty(item.getApplyTime()));
        holder.costTv.setText(context.getString(R.string.hpp_record_item_amount, StringUtils.formatMoney(item.getOwnCost())));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView deptTv;
        TextView addressTv;
        TextView timeTv;
        TextView costTv;

        ItemHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.order_check_result_name_tv);
            deptTv = itemView.findViewById(R.id.order_check_result_dept_tv);
            addressTv = itemView.findViewById(R.id.order_check_result_address_tv);
            timeTv = itemView.findViewById(R.id.order_check_result_time_tv);
            costTv = itemView.findViewById(R.id.order_check_result_cost_tv);
        }
    }
}
