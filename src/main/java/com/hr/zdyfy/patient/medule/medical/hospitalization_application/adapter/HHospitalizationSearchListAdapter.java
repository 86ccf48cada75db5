package com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HospitalizationDeptSelectModel;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-line list of departments. Tapping a row's text hands the whole model back to the caller.
 */
public class HHospitalizationSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HospitalizationDeptSelectModel> models;
    private ValueCallback<HospitalizationDeptSelectModel> callback;

    /**
     * Keeps the caller's list by reference, so any change must be followed by a notify from the
     * caller.
     */
    public HHospitalizationSearchListAdapter(BaseActivity activity, ArrayList<HospitalizationDeptSelectModel> models,
                                             ValueCallback<HospitalizationDeptSelectModel> callback) {
        context = activity;
        this.models = models;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchDeptViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_hospitalization_dept_search_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HospitalizationDeptSelectModel model = models.get(position);
        // Null entries are skipped without binding.
        if (model == null) return;

        SearchDeptViewHolder viewHolder = (SearchDeptViewHolder) holder;
        // A missing department name shows as empty text.
        viewHolder.tv.setText(StringUtils.nullToEmpty(model.getDeptName()));
        viewHolder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may be null, in which case taps are ignored.
                if (callback != null) {
                    callback.onResult(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class SearchDeptViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;

        SearchDeptViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
