package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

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

import java.util.List;

/**
 * A bottom-sheet list: one row per entry, showing its label, followed by a cancel row at position
 * list.size(). A click on any row answers its position.
 */
public abstract class BottomListAdapter<T> extends RecyclerView.Adapter<BottomListAdapter.ViewHolder> {
    private final Context context;
    private final List<T> list;
    private OnItemClickListener listener;

    protected BottomListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The text of an entry's row. */
    protected abstract String label(T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xy_adapter_bottom_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (position == list.size()) {
            holder.tvName.setText("取消");
            holder.tvName.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.tvName.setText(label(list.get(position)));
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
