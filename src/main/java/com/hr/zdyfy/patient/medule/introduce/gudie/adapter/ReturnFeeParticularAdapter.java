package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XSReturnFeeListParticularBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The items of a refund, grouped by executing department: each group lists its items with quantity and cost.
 */
public class ReturnFeeParticularAdapter extends RecyclerView.Adapter<ReturnFeeParticularAdapter.ViewHolder> {
    private Context context;
    private List<XSReturnFeeListParticularBean.DataBean> items;

    public ReturnFeeParticularAdapter(Context context, List<XSReturnFeeListParticularBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_two_line, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        XSReturnFeeListParticularBean.DataBean item = items.get(position);
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getExecDept()));
        StringBuilder lines = new StringBuilder();
        double total = 0;
        if (item.getDetails() != null) {
            for (XSReturnFeeListParticularBean.DataBean.DetailsBean detail : item.getDetails()) {
                if (lines.length() > 0) {
                    lines.append("\n");
                }
                lines.append(StringUtils.nullToEmpty(detail.getItem_Name())).append("  x")
                        .append(detail.getQty()).append("  ¥").append(StringUtils.formatMoney(detail.getOwn_Cost()));
                total += detail.getOwn_Cost();
            }
        }
        holder.tvSubtitle.setText(lines.toString());
        holder.tvValue.setText("¥" + StringUtils.formatMoney(total));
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
