package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.XZCheckResultBean;

import java.util.List;

/**
 * The list of examination (check) reports: name, time, and whether the result is out (SIGN "0"
 * is not yet out).
 */
public class CheckResultAdapter extends RecyclerView.Adapter<CheckResultAdapter.ViewHolder> {
    private Context context;
    private List<XZCheckResultBean> items;
    private OnItemClickListener listener;

    public CheckResultAdapter(Context context, List<XZCheckResultBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_check_result, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        XZCheckResultBean item = items.get(position);
        holder.tvName.setText(item.getNAME());
        holder.tvTime.setText(item.getCTIME());
        holder.tvState.setText("0".equals(item.getSIGN()) ? "未出" : "已出");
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
        TextView tvName;
        TextView tvTime;
        TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.introduce_result_name);
            tvTime = itemView.findViewById(R.id.introduce_result_time);
            tvState = itemView.findViewById(R.id.introduce_result_state);
        }
    }
}
