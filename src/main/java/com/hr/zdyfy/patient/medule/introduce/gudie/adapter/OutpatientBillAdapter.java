package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.XSOutpatientBillInfoBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.DialogUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The outpatient bills of a patient: payment name and date, state, amount.
 */
public class OutpatientBillAdapter extends RecyclerView.Adapter<OutpatientBillAdapter.ViewHolder> {
    private Context context;
    private List<XSOutpatientBillInfoBean> items;
    private OnItemClickListener listener;

    public OutpatientBillAdapter(Context context, List<XSOutpatientBillInfoBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws after the caller refilled its list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_two_line, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        XSOutpatientBillInfoBean item = items.get(position);
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getPaymentName()));
        holder.tvSubtitle.setText(StringUtils.nullToEmpty(item.getPaymentDate()) + "  "
                + DialogUtils.getOrderStatusText(item.getOrderStatus()));
        holder.tvValue.setText("¥" + StringUtils.formatMoney(item.getTotCost()));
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
        TextView tvTitle;
        TextView tvSubtitle;
        TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.introduce_row_title);
            tvSubtitle = itemView.findViewById(R.id.introduce_row_subtitle);
            tvValue = itemView.findViewById(R.id.introduce_row_value);
        }
    }
}
