package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.XJQueryOrderWheelchairBean;

import java.util.List;

/*轮椅推车预约-选择推车或轮椅: a bottom-sheet list, one row per entry, followed by a cancel row at position list.size()*/
public class WheelchairAdapter extends RecyclerView.Adapter<WheelchairAdapter.ViewHolder> {
    private final Context context;
    private final List<XJQueryOrderWheelchairBean> list;
    private OnItemClickListener listener;

    public WheelchairAdapter(Context context, List<XJQueryOrderWheelchairBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xj_adapter_bottom_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (position == list.size()) {
            holder.tvName.setText("取消");
            holder.tvName.setTextColor(Color.parseColor("#999999"));
        } else {
            XJQueryOrderWheelchairBean bean = list.get(position);
            holder.tvName.setText((bean.getType() != null && bean.getType() == 1 ? "推车" : "轮椅") + "  可预约" + (bean.getPreTotal() == null ? 0 : bean.getPreTotal()));
            holder.tvName.setTextColor(Color.parseColor("#333333"));
        }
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
        return list.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
