package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XUAddUseDrugTimeBean;

import java.util.List;

/**
 * Shows one row per time entry plus a trailing add row, so the count is dataSize + 1. With 3
 * entries, positions 0 to 2 are entries and position 3 is the add row.
 */
public class XUAddUseDrugTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The caller's list itself is kept. Changes to it appear only after refresh passes the new
     * size.
     */
    private final List<XUAddUseDrugTimeBean> dataList;

    private int dataSize = 0;
    private String unitSuffix = "";
    private OnItemActionListener listener;

    /**
     * dataList must be non-null here, because its size is read at once.
     */
    public XUAddUseDrugTimeAdapter(BaseActivity activity, List<XUAddUseDrugTimeBean> dataList){
        this.context = activity;
        this.dataList = dataList;
        dataSize = dataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.xu_adapter_add_use_drug_time, parent, false);
        return new ViewHolder(v);
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if (dataList == null) {
            return;
        }
        // The extra last row is the "add" item
        if (position < dataSize) {
            holder.tvTime.setText(dataList.get(position).getTime() == null ? "" : dataList.get(position).getTime());
            // The unit follows the name, so name "2" with unit "ml" shows "2ml". A null name shows
            // nothing, and the unit is dropped too.
            holder.tvNumber.setText(dataList.get(position).getName() == null ? "" : (dataList.get(position).getName() + unitSuffix));
            // Both visibilities are set on every bind, because a recycled holder may last have
            // shown the other kind of row.
            holder.rlAdd.setVisibility(View.VISIBLE);
            holder.llAddItem.setVisibility(View.GONE);
        } else {
            holder.rlAdd.setVisibility(View.GONE);
            holder.llAddItem.setVisibility(View.VISIBLE);
        }

        // The position is fixed when the row is bound. These listeners are set on the add row too,
        // where the position equals dataSize.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(v, position);
                }
            }
        });

        holder.ivModify.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onModify(v, position);
                }
            }
        });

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
        // The count follows dataSize, not dataList.size(), so it stays unchanged until refresh is
        // called.
        return (dataSize + 1);
    }

    /**
     * size must not exceed dataList.size(), or binding a row calls get past the end and throws.
     */
    public void refresh(int size, String unit) {
        dataSize = size;
        unitSuffix = unit;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.iv_modify)
        ImageView ivModify;
        @BindView(R.id.rl_add)
        FrameLayout rlAdd;
        @BindView(R.id.rl_add_item)
        FrameLayout llAddItem;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        /**
         * Holds the same view as the inherited itemView.
         */
        private View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemActionListener {
        void onModify(View itemView, int position);
        void onDelete(View itemView, int position);
        void onItemClick(View itemView, int position);
    }
}
