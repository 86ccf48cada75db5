package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XUChoiceDrugBean;

import java.util.List;

/*选择药品-左侧病种---适配器*/
public class XUChoiceDrugLeftAdapter extends RecyclerView.Adapter<XUChoiceDrugLeftAdapter.ViewHolder> {
    private final Context context;
    private final List<XUChoiceDrugBean.MonitorBean> monitors;
    private int selectedPosition = -1;
    private OnItemClickListener listener;

    public XUChoiceDrugLeftAdapter(Context context, List<XUChoiceDrugBean.MonitorBean> monitors) {
        this.context = context;
        this.monitors = monitors;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Marks the row at position as the chosen disease and redraws the list. */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xu_adapter_choice_drug_left, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        XUChoiceDrugBean.MonitorBean bean = monitors.get(position);
        holder.tvName.setText(bean == null || bean.getMonitorName() == null ? "" : bean.getMonitorName());
        boolean selected = position == selectedPosition;
        holder.itemView.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
        holder.tvName.setTextColor(selected ? Color.parseColor("#2D8CF0") : Color.parseColor("#333333"));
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
        return monitors == null ? 0 : monitors.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
