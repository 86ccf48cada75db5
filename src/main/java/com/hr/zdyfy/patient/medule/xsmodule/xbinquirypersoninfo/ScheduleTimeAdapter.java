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
import com.hr.zdyfy.patient.bean.XBDoctorRankClassBean;

import java.util.List;

/*在线问诊-选择预约时段---适配器: the time slots of the picked date; the slot picked before is marked*/
public class ScheduleTimeAdapter extends RecyclerView.Adapter<ScheduleTimeAdapter.ViewHolder> {
    private final Context context;
    private final List<XBDoctorRankClassBean.ScheduleTimeListBean> times;
    private final int selectedIndex;
    private OnItemClickListener listener;

    public ScheduleTimeAdapter(Context context, List<XBDoctorRankClassBean.ScheduleTimeListBean> times, int selectedIndex, String date) {
        this.context = context;
        this.times = times;
        this.selectedIndex = selectedIndex;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xb_adapter_schedule_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String time = times.get(position).getScheduleTime();
        holder.tvName.setText(time == null ? "" : time);
        boolean selected = position == selectedIndex;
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
        return times == null ? 0 : times.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
