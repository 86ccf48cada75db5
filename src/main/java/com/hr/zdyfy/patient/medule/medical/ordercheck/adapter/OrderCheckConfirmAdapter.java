package com.hr.zdyfy.patient.medule.medical.ordercheck.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.OrderCheckItemBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The check items about to be booked, each with the date and place the hospital offers and a
 * button to ask for another date.
 */
public class OrderCheckConfirmAdapter extends RecyclerView.Adapter<OrderCheckConfirmAdapter.ConfirmHolder> {
    private Context context;
    private List<OrderCheckItemBean> items;
    private DateChangeListener dateChangeListener;

    public interface DateChangeListener {
        void onChangeDate(int position);
    }

    public OrderCheckConfirmAdapter(Context context, List<OrderCheckItemBean> items, DateChangeListener dateChangeListener) {
        this.context = context;
        this.items = items;
        this.dateChangeListener = dateChangeListener;
    }

    @NonNull
    @Override
    public ConfirmHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_check_confirm_item, parent, false);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ConfirmHolder holder, int position) {
        OrderCheckItemBean item = items.get(position);
        holder.nameTv.setText(StringUtils.nullToEmpty(item.getItemName()));
        holder.deptTv.setText(StringUtils.nullToEmpty(item.getExecDpnm()));
        holder.dateTv.setText(StringUtils.nullToEmpty(item.getAppointmentDate()));
        holder.addressTv.setText(StringUtils.nullToEmpty(item.getAppointmentAddress()));
        holder.costTv.setText(context.getString(R.string.hpp_record_item_amount, StringUtils.formatMoney(item.getOwnCost())));
        holder.changeDateBtn.setText("修改日期");
        holder.changeDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateChangeListener != null) {
                    dateChangeListener.onChangeDate(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ConfirmHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView deptTv;
        TextView dateTv;
        TextView addressTv;
        TextView costTv;
        TextView changeDateBtn;

        ConfirmHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.order_check_confirm_name_tv);
            deptTv = itemView.findViewById(R.id.order_check_confirm_dept_tv);
            dateTv = itemView.findViewById(R.id.order_check_confirm_date_tv);
            addressTv = itemView.findViewById(R.id.order_check_confirm_address_tv);
            costTv = itemView.findViewById(R.id.order_check_confirm_cost_tv);
            changeDateBtn = itemView.findViewById(R.id.order_check_confirm_change_date_btn);
        }
    }
}
