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
 * The department column of the department introduction: row 0 is "all", row n is
 * departments[n - 1]. In search mode no row is marked as selected.
 */
public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder> {
    private Context context;
    private List<DepartmentMessage> items;
    private int selectedPosition;
    private boolean searchMode;
    private OnItemClickListener listener;

    public DepartmentAdapter(Context context, List<DepartmentMessage> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelection(int position, boolean searchMode) {
        this.selectedPosition = position;
        this.searchMode = searchMode;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_department, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String name = position == 0 ? context.getString(R.string.introduce_all_departments)
                : items.get(position - 1).getDeptName();
        boolean selected = !searchMode && position == selectedPosition;
        holder.tvName.setText(name);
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
        return (items == null ? 0 : items.size()) + 1;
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
