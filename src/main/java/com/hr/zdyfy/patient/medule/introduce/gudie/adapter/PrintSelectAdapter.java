package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.XZCheckResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The examination reports to print, each with a check box showing whether it is chosen.
 */
public class PrintSelectAdapter extends RecyclerView.Adapter<PrintSelectAdapter.ViewHolder> {
    private Context context;
    private List<XZCheckResultBean> items;
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    private OnItemClickListener listener;

    public PrintSelectAdapter(Context context, List<XZCheckResultBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setCheckedStates(Map<Integer, Boolean> checkedStates) {
        this.checkedStates = checkedStates;
        notifyDataSetChanged();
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
        holder.cbCheck.setVisibility(View.VISIBLE);
        holder.cbCheck.setChecked(Boolean.TRUE.equals(checkedStates.get(position)));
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
        CheckBox cbCheck;
        TextView tvName;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            cbCheck = itemView.findViewById(R.id.introduce_result_check);
            tvName = itemView.findViewById(R.id.introduce_result_name);
            tvTime = itemView.findViewById(R.id.introduce_result_time);
        }
    }
}
