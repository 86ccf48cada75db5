package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.ObtainBodyRegionBean;

import java.util.List;

/**
 * The body parts of the symptom list; the selected part is marked.
 */
public class BodyPartAdapter extends RecyclerView.Adapter<BodyPartAdapter.ViewHolder> {
    private Context context;
    private List<ObtainBodyRegionBean> items;
    private int selectedPosition;
    private OnBodyPartClickListener listener;

    public interface OnBodyPartClickListener {
        void onItemClick(View view, int position);
    }

    public BodyPartAdapter(Context context, List<ObtainBodyRegionBean> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public void setOnBodyPartClickListener(OnBodyPartClickListener listener) {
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
        boolean selected = position == selectedPosition;
        holder.tvName.setText(items.get(position).getPartName());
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
