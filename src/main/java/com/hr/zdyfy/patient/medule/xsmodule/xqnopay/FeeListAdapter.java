package com.hr.zdyfy.patient.medule.xsmodule.xqnopay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XQNoPayFeeBean;

import java.util.List;

/*待缴费用---适配器: one card per unpaid bill, its name and amount over its cost items*/
public class FeeListAdapter extends RecyclerView.Adapter<FeeListAdapter.ViewHolder> {
    private final Context context;
    private final List<XQNoPayFeeBean> bills;

    public FeeListAdapter(Context context, List<XQNoPayFeeBean> bills) {
        this.context = context;
        this.bills = bills;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xq_adapter_fee_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XQNoPayFeeBean bill = bills.get(position);
        holder.tvName.setText(text(bill.getBillname()));
        holder.tvMoney.setText(bill.getBillmoney() == null ? "" : "¥" + bill.getBillmoney());
        holder.llItems.removeAllViews();
        if (bill.getData() != null) {
            for (XQNoPayFeeBean.DataBean item : bill.getData()) {
                View row = LayoutInflater.from(context).inflate(R.layout.xq_adapter_fee_item, holder.llItems, false);
                ((TextView) row.findViewById(R.id.tv_name)).setText(text(item.getCostName()));
                ((TextView) row.findViewById(R.id.tv_amount)).setText(text(item.getAmount()) + text(item.getUnit()));
                ((TextView) row.findViewById(R.id.tv_money)).setText(item.getCostSum() == null ? "" : "¥" + item.getCostSum());
                holder.llItems.addView(row);
            }
        }
    }

    private String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        return bills == null ? 0 : bills.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMoney;
        LinearLayout llItems;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
            llItems = itemView.findViewById(R.id.ll_items);
        }
    }
}
