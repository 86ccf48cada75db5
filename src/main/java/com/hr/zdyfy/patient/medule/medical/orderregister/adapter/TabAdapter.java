package com.hr.zdyfy.patient.medule.medical.orderregister.adapter;

import android.content.Context;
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
 * The day tabs of the doctor selection screen. Position 0 and the last position are the two edge
 * cells around the day titles, so the tab of title i sits at position i + 1.
 */
public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabHolder> {
    private Context context;
    private List<String> titles;
    private OnItemClickListener onItemClickListener;
    private int selectedPosition = 1;
    /**
     * The edge cell marked while the strip is scrolled to one of its ends, or -1.
     */
    private int edgePosition = -1;

    public TabAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setEdgeSelected(int position) {
        edgePosition = position;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        edgePosition = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_register_tab_item, parent, false);
        return new TabHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TabHolder holder, int position) {
        boolean edge = position == 0 || position == getItemCount() - 1;
        holder.titleTv.setText(edge ? "" : titles.get(position - 1));
        boolean selected = edge ? position == edgePosition : position == selectedPosition;
        holder.titleTv.setSelected(selected);
        holder.titleTv.setTextColor(context.getResources().getColor(selected ? R.color.colorPrimary : R.color.grey_33));
        holder.indicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size() + 2;
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        View indicator;

        TabHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.register_tab_title_tv);
            indicator = itemView.findViewById(R.id.register_tab_indicator);
        }
    }
}
