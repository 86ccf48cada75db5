package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.DepartmentMessage;

import java.util.List;

/**
 * The child departments of the selected parent. After notifyLoaded an empty list shows one
 * "no department" row; after notifyReset (a load under way) it shows nothing.
 */
public class ChildDepartmentAdapter extends RecyclerView.Adapter<ChildDepartmentAdapter.ViewHolder> {
    private Context context;
    private List<DepartmentMessage> items;
    private OnItemClickListener listener;
    private boolean loaded;

    public ChildDepartmentAdapter(Context context, List<DepartmentMessage> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<DepartmentMessage> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void notifyReset() {
        loaded = false;
        notifyDataSetChanged();
    }

    public void notifyLoaded() {
        loaded = true;
        notifyDataSetChanged();
    }

    private boolean showsEmptyRow() {
        return loaded && (items == null || items.isEmpty());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_department, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (showsEmptyRow()) {
            holder.tvName.setText(context.getString(R.string.no_dept));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.commonGray));
        } else {
            holder.tvName.setText(items.get(position).getDeptName());
            holder.tvName.setTextColor(context.getResources().getColor(R.color.introduceBlack));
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
        if (showsEmptyRow()) {
            return 1;
        }
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.introduce_dept_name);
        }
    }
}
