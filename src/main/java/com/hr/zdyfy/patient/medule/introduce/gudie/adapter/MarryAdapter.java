package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.XSAddPatientTyPeBean;

import java.util.List;

/**
 * The options of a bottom picker, one name per row, followed by a "cancel" row at position
 * options.size().
 */
public class MarryAdapter extends RecyclerView.Adapter<MarryAdapter.ViewHolder> {
    private Context context;
    private List<XSAddPatientTyPeBean.MarryBean> items;
    private OnItemClickListener listener;

    public MarryAdapter(Context context, List<XSAddPatientTyPeBean.MarryBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_side_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        boolean cancelRow = position == (items == null ? 0 : items.size());
        holder.tvName.setText(cancelRow ? "取消" : items.get(position).getName());
        holder.tvName.setGravity(android.view.Gravity.CENTER);
        holder.tvName.setTextColor(context.getResources().getColor(cancelRow ? R.color.commonGray : R.color.introduceBlack));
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
        return (items == null ? 0 : items.size()) + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.introduce_side_menu_name);
        }
    }
}
