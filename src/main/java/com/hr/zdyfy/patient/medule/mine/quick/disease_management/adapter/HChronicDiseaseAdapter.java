package com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.fragment.DiseaseListConfig;

import java.util.List;

/**
 * Shows one TextView row per item of a list it shares with the caller. The text and the click
 * handling come from pagerConfig.
 */
public class HChronicDiseaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<T> items;
    private DiseaseListConfig<T> pagerConfig;

    public static class ShowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        /**
         * Holds the same view as the base class's itemView.
         */
        View itemView;

        ShowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.itemView = view;
        }
    }

    public HChronicDiseaseAdapter(Context context, List<T> list, DiseaseListConfig<T> disease) {
        this.context = context;
        // Stored by reference, so the caller's changes show after a notify. items must not be
        // null, because getItemCount reads its size.
        this.items = list;
        this.pagerConfig = disease;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ShowViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_h_disease_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        T t = this.items.get(i);
        // A null entry leaves the holder with whatever text and listener it already had.
        if (t != null) {
            ShowViewHolder showViewHolder = (ShowViewHolder) holder;
            // Without a pagerConfig, rows get no text and clicks do nothing.
            if (this.pagerConfig != null) {
                this.pagerConfig.onBindItem(showViewHolder, t);
            }
            // The listener keeps t from this bind, so a click reports that item even if the list
            // has changed since.
            showViewHolder.itemView.setOnClickListener(view -> {
                if (this.pagerConfig != null) {
                    this.pagerConfig.onItemClick(t);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
