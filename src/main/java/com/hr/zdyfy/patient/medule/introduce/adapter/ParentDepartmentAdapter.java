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
 * The parent departments of a two-pane picker; the selected row is marked.
 */
public class ParentDepartmentAdapter extends RecyclerView.Adapter<ParentDepartmentAdapter.ViewHolder> {
    private Context context;
    private List<DepartmentMessage> items;
    private int selectedPosition;
    private OnItemClickListener listener;

    public ParentDepartmentAdapter(Context context, List<DepartmentMessage> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_department, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DepartmentMessage item = items.get(position);
        boolean selected = position == selectedPosition;
        holder.tvName.setText(item.getDeptName());
        holder.tvName.setTextColor(context.getResources().getColor(selected ? R.color.colorPrimary : R.color.introduceBlack));
        holder.vMark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setBackgroundColor(context.getResources().getColor(selected ? R.color.whiteColor : R.color.cdBottomLineColor));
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
        View vMark;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.introduce_dept_name);
            vMark = itemView.findViewById(R.id.introduce_dept_mark);
        }
    }
}
