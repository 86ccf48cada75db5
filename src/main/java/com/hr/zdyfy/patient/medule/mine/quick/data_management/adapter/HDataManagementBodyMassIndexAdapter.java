package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists records with their time, unit and a group of index values. Every tap reports the model
 * with action 0.
 */
public class HDataManagementBodyMassIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity activity;

    public HDataManagementBodyMassIndexAdapter(BaseActivity activity, ArrayList<DataManagementModel> models, ItemClickListener<DataManagementModel> listener) {
        this.activity = activity;
        this.models = models;
        this.listener = listener;
    }

    private List<DataManagementModel> models;
    private ItemClickListener<DataManagementModel> listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder0(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_body_mass_index_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataManagementModel model = models.get(position);
        if (model == null) return;
        bindHolder((ViewHolder0) holder, model);
    }

    private void bindHolder(ViewHolder0 holder, DataManagementModel model) {
        // In this layout tvIndexName shows the formatted record time, not an index name. A null
        // time is passed on as an empty string.
        holder.tvIndexName.setText(ImManager.getInstance().formatTime(StringUtils.nullToEmpty(model.getTime())));
        holder.tvIndexUnit.setText(StringUtils.nullToEmpty(model.getUnit()));
        // ImManager.showIndexGroup lays the model's values into llIndexGroup on each bind.
        ImManager.getInstance().showIndexGroup(activity, holder.llIndexGroup, model);
        holder.rootView.setOnClickListener(v -> dispatchClick(model, 0));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Clicks are dropped when no listener was passed in.
     */
    private void dispatchClick(DataManagementModel model, int actionType) {
        if (listener != null) {
            listener.onItemClick(model, actionType);
        }
    }

    static class ViewHolder0 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.tv_index_unit)
        TextView tvIndexUnit;
        @BindView(R.id.ll_index_group)
        LinearLayout llIndexGroup;

        ViewHolder0(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
