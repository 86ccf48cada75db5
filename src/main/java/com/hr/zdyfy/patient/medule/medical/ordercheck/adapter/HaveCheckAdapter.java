package com.hr.zdyfy.patient.medule.medical.ordercheck.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.HaveCheckItemBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Check items already booked. An unpaid one (payStatus 1) offers payment; a paid one offers a new
 * date, cancelling and its details.
 */
public class HaveCheckAdapter extends RecyclerView.Adapter<HaveCheckAdapter.HaveHolder> {
    private Context context;
    private List<HaveCheckItemBean> items;
    private ItemActionListener itemActionListener;
    private boolean loading;

    public interface ItemActionListener {
        void onCancelClick(int position);

        void onChangeDateClick(int position);

        void onRechargeClick(int position);

        void onDetailClick(int position);
    }

    public HaveCheckAdapter(Context context, List<HaveCheckItemBean> items, ItemActionListener itemActionListener) {
        this.context = context;
        this.items = items;
        this.itemActionListener = itemActionListener;
    }

    /**
     * loading: the list was emptied for a request still running, so no empty note shows.
     */
    public void refresh(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HaveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_have_check_item, parent, false);
        return new HaveHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HaveHolder holder, int position) {
        if (items.isEmpty()) {
            holder.nameTv.setText(R.string.order_check_have_none);
            holder.deptTv.setText("");
            holder.timeTv.setText("");
            holder.costTv.setText("");
            holder.statusTv.setText("");
            holder.rechargeBtn.setVisibility(View.GONE);
            holder.changeDateBtn.setVisibility(View.GONE);
            holder.cancelBtn.setVisibility(View.GONE);
            holder.detailBtn.setVisibility(View.GONE);
            return;
        }
        HaveCheckItemBean item = items.get(position);
        holder.nameTv.setText(StringUtils.nullToEmpty(item.getItemName()));
        holder.deptTv.setText(StringUtils.nullToEmpty(item.getExecDeptName()));
        holder.timeTv.setText(StringUtils.nullToEmpty(item.getApplyTime()));
        // The patient's own share, which every row carries (totalCost is absent from some answers).
        holder.costTv.setText(context.getString(R.string.hpp_record_item_amount, StringUtils.formatMoney(item.getOwnCost())));
        boolean unpaid = item.getPayStatus() == 1;
        holder.statusTv.setText(unpaid ? "待缴费" : "已预约");
        holder.rechargeBtn.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        holder.changeDateBtn.setVisibility(unpaid ? View.GONE : View.VISIBLE);
        holder.cancelBtn.setVisibility(unpaid ? View.GONE : View.VISIBLE);
        holder.detailBtn.setVisibility(unpaid ? View.GONE : View.VISIBLE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener == null) {
                    return;
                }
                int pos = holder.getAdapterPosition();
                if (v == holder.rechargeBtn) {
                    itemActionListener.onRechargeClick(pos);
                } else if (v == holder.changeDateBtn) {
                    itemActionListener.onChangeDateClick(pos);
                } else if (v == holder.cancelBtn) {
                    itemActionListener.onCancelClick(pos);
                } else {
                    itemActionListener.onDetailClick(pos);
                }
            }
        };
        holder.rechargeBtn.setOnClickListener(listener);
        holder.changeDateBtn.setOnClickListener(listener);
        holder.cancelBtn.setOnClickListener(listener);
        holder.detailBtn.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? (loading ? 0 : 1) : items.size();
    }

    static class HaveHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView deptTv;
        TextView timeTv;
        TextView costTv;
        TextView statusTv;
        TextView rechargeBtn;
        TextView changeDateBtn;
        TextView cancelBtn;
        TextView detailBtn;

        HaveHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.have_check_item_name_tv);
            deptTv = itemView.findViewById(R.id.have_check_item_dept_tv);
            timeTv = itemView.findViewById(R.id.have_check_item_time_tv);
            costTv = itemView.findViewById(R.id.have_check_item_cost_tv);
            statusTv = itemView.findViewById(R.id.have_check_item_status_tv);
            rechargeBtn = itemView.findViewById(R.id.have_check_item_recharge_btn);
            changeDateBtn = itemView.findViewById(R.id.have_check_item_change_date_btn);
            cancelBtn = itemView.findViewById(R.id.have_check_item_cancel_btn);
            detailBtn = itemView.findViewById(R.id.have_check_item_detail_btn);
        }
    }
}
