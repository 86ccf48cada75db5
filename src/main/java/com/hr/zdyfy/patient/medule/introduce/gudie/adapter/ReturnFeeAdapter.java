package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XSReturnFeeListBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The invoices that can be refunded: department, date, invoice number and amount.
 */
public class ReturnFeeAdapter extends RecyclerView.Adapter<ReturnFeeAdapter.ViewHolder> {
    private Context context;
    private List<XSReturnFeeListBean> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ReturnFeeAdapter(Context context, List<XSReturnFeeListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_two_line, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        XSReturnFeeListBean item = items.get(position);
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getDeptName()));
        holder.tvSubtitle.setText(StringUtils.nullToEmpty(item.getOperDate()) + "  " + StringUtils.nullToEmpty(item.getInvoiceNo()));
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
