package com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo;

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

import java.util.Map;

/*在线问诊-选择预约日期---适配器: the doctor's schedule dates (key = position), the picked one marked*/
public class ScheduleDateAdapter extends RecyclerView.Adapter<ScheduleDateAdapter.ViewHolder> {
    private final Context context;
    private final Map<Integer, String> dates;
    private int selectedPosition = -1;
    private OnItemClickListener listener;

    public ScheduleDateAdapter(Context context, Map<Integer, String> dates, String selectedDate) {
        this.context = context;
        this.dates = dates;
        for (Map.Entry<Integer, String> entry : dates.entrySet()) {
            if (entry.getValue() != null && entry.getValue().equals(selectedDate)) {
                selectedPosition = entry.getKey();
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xb_adapter_schedule_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String date = dates.get(position);
        holder.tvName.setText(date == null ? "" : date);
        boolean selected = position == selectedPosition;
        holder.tvName.setBackgroundColor(selected ? Color.parseColor("#2D8CF0") : Color.parseColor("#F5F5F5"));
        holder.tvName.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dates == null ? 0 : dates.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
