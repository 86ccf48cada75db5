package com.hr.zdyfy.patient.medule.medical.ordercheck.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.CheckItemBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The check items waiting to be booked. By chargeFlag: "0" not paid yet (pay button), "1" paid
 * (book button), anything else already done (a button that only says so). The row's check box
 * shows whether the item is picked (a tap on the row picks or drops it).
 */
public class OrderCheckAdapter extends RecyclerView.Adapter<OrderCheckAdapter.CheckHolder> {
    private Context context;
    private List<CheckItemBean> items;
    private ItemActionListener itemActionListener;
    private OnItemClickListener onItemClickListener;
    private SparseBooleanArray checked = new SparseBooleanArray();
    private boolean selectable;

    public interface ItemActionListener {
        void onOrderClick(int position);

        void onRechargeClick(int position);

        void onUnavailableClick(int position);
    }

    public OrderCheckAdapter(Context context, List<CheckItemBean> items, ItemActionListener itemActionListener) {
        this.context = context;
        this.items = items;
        this.itemActionListener = itemActionListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setChecked(int position, boolean isChecked) {
        checked.put(position, isChecked);
        notifyItemChanged(position);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CheckHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_check_item, parent, false);
        return new CheckHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CheckHolder holder, int position) {
        CheckItemBean item = items.get(position);
        holder.checkBox.setChecked(checked.get(position));
        holder.nameTv.setText(StringUtils.nullToEmpty(item.getItemName()));
        holder.deptTv.setText(StringUtils.nullToEmpty(item.getExecDpnm()));
        holder.dateTv.setText(StringUtils.nullToEmpty(item.getOperDate()));
        holder.costTv.setText(context.getString(R.string.hpp_record_item_amount, StringUtils.formatMoney(item.getOwnCost())));
        String chargeFlag = StringUtils.nullToEmpty(item.getChargeFlag());
        if ("0".equals(chargeFlag)) {
            holder.statusTv.setText("未缴费");
            holder.actionBtn.setText("去缴费");
        } else if ("1".equals(chargeFlag)) {
            holder.statusTv.setText("已缴费");
            holder.actionBtn.setText("预约");
        } else {
            holder.statusTv.setText("已执行");
            holder.actionBtn.setText("不可预约");
        }
        holder.actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener == null) {
                    return;
                }
                int pos = holder.getAdapterPosition();
                String flag = StringUtils.nullToEmpty(items.get(pos).getChargeFlag());
                if ("0".equals(flag)) {
                    itemActionListener.onRechargeClick(pos);
                } else if ("1".equals(flag)) {
                    itemActionListener.onOrderClick(pos);
                } else {
                    itemActionListener.onUnavailableClick(pos);
                }
            }
        });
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
        return items.size();
    }

    static class CheckHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView nameTv;
        TextView deptTv;
        TextView dateTv;
        TextView costTv;
        TextView statusTv;
        TextView actionBtn;

        CheckHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.order_check_item_cb);
            nameTv = itemView.findViewById(R.id.order_check_item_name_tv);
            deptTv = itemView.findViewById(R.id.order_check_item_dept_tv);
            dateTv = itemView.findViewById(R.id.order_check_item_date_tv);
            costTv = itemView.findViewById(R.id.order_check_item_cost_tv);
            statusTv = itemView.findViewById(R.id.order_check_item_status_tv);
            actionBtn = itemView.findViewById(R.id.order_check_item_action_btn);
        }
    }
}
