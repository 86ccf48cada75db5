package com.hr.zdyfy.patient.medule.introduce.guidance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.GuidanceDiseaseModel;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Lists disease names. A tap hands the listener the item and the position it was bound at. The
 * list is held by reference, not copied, so the caller changes it and then notifies this adapter.
 */
public class HDiseaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GuidanceDiseaseModel> diseaseList;
    private Context context;
    private ItemClickListener<GuidanceDiseaseModel> clickListener;


    public HDiseaseAdapter(Context context, List<GuidanceDiseaseModel> diseaseList, ItemClickListener<GuidanceDiseaseModel> clickListener) {
        this.context = context;
        this.diseaseList = diseaseList;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShowViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_disease_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // A null entry is skipped, and the row's views are left as they are.
        final GuidanceDiseaseModel disease = diseaseList.get(position);
        if (disease == null) {
            return;
        }
        final ShowViewHolder holder = (ShowViewHolder) viewHolder;
        holder.tvName.setText(StringUtils.nullToEmpty(disease.getDiseaseName()));
        // The listener is read when the tap happens, so with a null listener a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(disease, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return diseaseList.size();
    }

    static class ShowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        /**
         * This holds the same view as the base class's itemView, under its own field.
         */
        View itemView;

        ShowViewHolder(View view) {
            super(view);
            // tvName is filled here, so it is never null when onBindViewHolder runs.
            ButterKnife.bind(this, view);
            this.itemView = view;
        }
    }

}
