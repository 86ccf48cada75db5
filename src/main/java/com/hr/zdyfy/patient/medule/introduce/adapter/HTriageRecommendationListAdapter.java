package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.HDeptModel;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Flat list of departments. Each row shows the department name and passes its item to the callback
 * when the state label is tapped.
 */
public class HTriageRecommendationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    List<HDeptModel> items;
    private ValueCallback<HDeptModel> clickListener;

    public HTriageRecommendationListAdapter(Context context, List<HDeptModel> items, ValueCallback<HDeptModel> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_triage_recommendation_list_adapter, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null entry still counts in getItemCount but is skipped here, so the row keeps the text
        // and click listener it was last bound with.
        final HDeptModel item = items.get(position);
        if (item == null)
            return;
        holder.tvName.setText(StringUtils.nullToEmpty(item.getDeptName()));

        // Only the state label is clickable. The listener is set again on every bind so that it
        // captures this position's item.
        holder.tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may be null, and then taps do nothing.
                if(HTriageRecommendationListAdapter.this.clickListener != null){
                    HTriageRecommendationListAdapter.this.clickListener.onResult(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list itself, so any change to it shows only after a
        // notify call.
        return items.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;

        ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }

    }
}
