package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XSQueryPrivacypswMannerBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The records the privacy password guards, each with its switch: extC2 "1" on, "0" off.
 * Tapping a row asks the listener to flip it.
 */
public class PrivacyMannerAdapter extends RecyclerView.Adapter<PrivacyMannerAdapter.ViewHolder> {
    private Context context;
    private List<XSQueryPrivacypswMannerBean.YsBean> items;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public PrivacyMannerAdapter(Context context, List<XSQueryPrivacypswMannerBean.YsBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_two_line, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        XSQueryPrivacypswMannerBean.YsBean item = items.get(position);
        boolean on = "1".equals(item.getExtC2());
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getName()));
        holder.tvSubtitle.setText("");
        holder.tvValue.setText(on ? "已开启" : "未开启");
        holder.tvValue.setTextColor(context.getResources().getColor(on ? R.color.colorPrimary : R.color.commonGray));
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
