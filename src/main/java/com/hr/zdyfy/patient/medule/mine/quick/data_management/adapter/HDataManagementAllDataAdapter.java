package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Lists stored readings in one layout. In select mode a tap is reported with action 1 instead of
 * 0, and long presses are not reported.
 */
public class HDataManagementAllDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity activity;
    private boolean selectMode = false;

    public HDataManagementAllDataAdapter(BaseActivity activity, ArrayList<DataManagementModel> models, ItemClickListener<DataManagementModel> listener) {
        this.activity = activity;
        this.models = models;
        this.listener = listener;
    }

    private List<DataManagementModel> models;
    private ItemClickListener<DataManagementModel> listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder0(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_all_data_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataManagementModel model = models.get(position);
        if (model == null) return;
        bindHolder((ViewHolder0) holder, model);
    }

    private void bindHolder(ViewHolder0 holder, DataManagementModel model) {
        // An isNormal of 0 gets the grey colour; any other value gets the highlight colour.
        if (model.getIsNormal() == 0) {
            holder.tvIndexName.setTextColor(activity.getResources().getColor(R.color.grey_33));
        } else {
            holder.tvIndexName.setTextColor(activity.getResources().getColor(R.color.orderCheckPaymentLeftTimeColor));
        }
        holder.tvIndexName.setText(StringUtils.nullToEmpty(model.getIndexData()));
        holder.tvIndexUnit.setText(StringUtils.nullToEmpty(model.getUnit()));
        // The raw time is formatted by ImManager. A null time is passed on as an empty string.
        String formatTime = ImManager.getInstance().formatTime(StringUtils.nullToEmpty(model.getTime()));
        holder.tvIndexCode.setText(formatTime);
        String strName = model.getStrName();
        // The mark line is hidden when strName is null or empty.
        if (TextUtils.isEmpty(strName)) {
            holder.tvIndexMark.setVisibility(View.GONE);
        } else {
            holder.tvIndexMark.setVisibility(View.VISIBLE);
        }
        holder.tvIndexMark.setText(StringUtils.nullToEmpty(strName));

        // The selector is visible only in select mode. Its selected state still follows the model
        // while it is hidden.
        holder.tvSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        holder.tvSelect.setSelected(model.isSelect());

        holder.rootView.setOnClickListener(v -> {
            if (selectMode) {
                dispatchClick(model, 1);
            } else {
                dispatchClick(model, 0);
            }
        });
        holder.rootView.setOnLongClickListener(v -> {
            if (!selectMode) {
                dispatchLongClick(model, 0);
            }
            // Returning false leaves the long press unconsumed, so lifting the finger afterwards
            // also fires the click listener.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Only the flag changes. The caller has to notify the adapter before visible rows show or hide
     * the selector.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    private void dispatchClick(DataManagementModel model, int actionType) {
        if (listener != null) {
            listener.onItemClick(model, actionType);
        }
    }

    private void dispatchLongClick(DataManagementModel model, int actionType) {
        if (listener != null) {
            listener.onItemLongClick(model, actionType);
        }
    }

    static class ViewHolder0 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_select)
        TextView tvSelect;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.tv_index_unit)
        TextView tvIndexUnit;
        @BindView(R.id.tv_index_mark)
        TextView tvIndexMark;
        @BindView(R.id.tv_index_code)
        TextView tvIndexCode;

        ViewHolder0(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
