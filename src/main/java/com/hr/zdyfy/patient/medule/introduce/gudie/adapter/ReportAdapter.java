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

import java.util.List;
import java.util.Map;

/**
 * A list of reports (test or examination): name, time, and whether the result is out (SIGN "0" is
 * not yet out). With checked states (the lists to print), each row shows its check box instead.
 */
public abstract class ReportAdapter<T> extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {
    private Context context;
    private List<T> items;
    private Map<Integer, Boolean> checkedStates;
    private OnItemClickListener listener;

    protected ReportAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract String getName(T item);

    protected abstract String getTime(T item);

    protected abstract String getSign(T item);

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
        T item = items.get(position);
        holder.tvName.setText(getName(item));
        holder.tvTime.setText(getTime(item));
        if (checkedStates == null) {
            holder.tvState.setText("0".equals(getSign(item)) ? "未出" : "已出");
        } else {
            holder.cbCheck.setVisibility(View.VISIBLE);
            holder.cbCheck.setChecked(Boolean.TRUE.equals(checkedStates.get(position)));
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
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbCheck;
        TextView tvName;
        TextView tvTime;
        TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            cbCheck = itemView.findViewById(R.id.introduce_result_check);
            tvName = itemView.findViewById(R.id.introduce_result_name);
            tvTime = itemView.findViewById(R.id.introduce_result_time);
            tvState = itemView.findViewById(R.id.introduce_result_state);
        }
    }
}
