package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XUDrugLibraryBean;

import java.util.List;

/**
 * Shows one row per entry by monitor name, each with a delete icon. Taps on the name or the icon
 * go to the listener along with the position the row was bound at.
 */
public class XUChoiceDiseaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<XUDrugLibraryBean> items;
    private ItemActionListener listener;

    public XUChoiceDiseaseAdapter(BaseActivity context, List<XUDrugLibraryBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.xu_adapter_choice_disease, parent, false);
        return new ViewHolder(itemView);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        if (items == null)
            return;

        viewHolder.ivDelete.setVisibility(View.VISIBLE);
        // A null monitor name becomes empty text, so a recycled row never keeps the previous row's
        // name.
        viewHolder.tvName.setText(items.get(position).getMonitorName() == null ? "" : items.get(position).getMonitorName());
        // Listeners are set again on every bind so they capture this row's position. With no
        // listener set, taps do nothing.
        viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(v, position);

            }
        });
        // The delete icon is made visible above on every bind, so a recycled row always offers
        // delete.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onDeleteClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        private View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets name taps and delete-icon taps, both with the adapter position.
     */
    public interface ItemActionListener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);
    }
}
