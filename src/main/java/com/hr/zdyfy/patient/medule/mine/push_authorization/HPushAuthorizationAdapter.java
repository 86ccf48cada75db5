package com.hr.zdyfy.patient.medule.mine.push_authorization;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.PushAuthorizationSaveModel;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows group rows (view type 0) and child rows (any other type), each with a switch. Taps are
 * passed to the listener together with the row's view type.
 */
public class HPushAuthorizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PushAuthorizationSaveModel> models;
    private Pair<PushAuthorizationSaveModel, Integer> listener;


    public HPushAuthorizationAdapter(Context context, ArrayList<PushAuthorizationSaveModel> models, Pair<PushAuthorizationSaveModel, Integer> listener) {
        this.context = context;
        // The list is kept by reference; the activity refills it and calls notifyDataSetChanged.
        this.models = models;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 inflates the child layout.
        if (viewType == 0) {
            return new OneTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_push_authorization_one_adapter, parent, false));
        } else {
            return new TwoTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_push_authorization_two_adapter, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        final PushAuthorizationSaveModel model = models.get(position);
        if (model == null) {
            return;
        }
        if (viewType == 0) {
            OneTitleViewHolder oneTitleViewHolder = (OneTitleViewHolder) holder;
            oneTitleViewHolder.tvName.setText(StringUtils.nullToEmpty(model.getName()));
            // The switch shows on only for state "1"; null or any other value shows off.
            oneTitleViewHolder.tvSwitch.setSelected(TextUtils.equals(model.getState(), "1"));
            // A new listener is set on every bind, so a recycled holder reports the model at its
            // current position.
            oneTitleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemSwitchClick(model, viewType);
                }
            });
        } else {
            TwoTitleViewHolder twoTitleViewHolder = (TwoTitleViewHolder) holder;
            twoTitleViewHolder.tvName.setText(StringUtils.nullToEmpty(model.getName()));
            twoTitleViewHolder.tvSwitch.setSelected(TextUtils.equals(model.getState(), "1"));
            twoTitleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemSwitchClick(model, viewType);
                }
            });
        }
    }

    private void onItemSwitchClick(PushAuthorizationSaveModel model, int type) {
        if (listener != null) {
            listener.onResult(model, type);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from each model, so the list must hold no null entries.
        return models.get(position).getItemType();
    }

    static class OneTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_switch)
        TextView tvSwitch;

        /**
         * Holds the same view as the inherited itemView.
         */
        View itemView;

        OneTitleViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class TwoTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_switch)
        TextView tvSwitch;

        View itemView;

        TwoTitleViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
