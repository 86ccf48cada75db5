package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;


/**
 * Shows a chart row for item type 0 and an index advice row for item type 1, chosen by each
 * model's item type.
 */
public class HDataManagementChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private BaseActivity      activity;
    /**
     * The caller's list is kept as is, not copied, so the caller's later changes to it show up
     * here once the adapter is notified.
     */
    private List<DataManagementModel> dataList;


    public HDataManagementChartAdapter(BaseActivity activity, ArrayList<DataManagementModel> dataList) {

        this.activity = activity;
        this.dataList = dataList;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type must build the holder class that onBindViewHolder casts to for the same type,
        // or the cast there throws ClassCastException.
        if (viewType == 0) {
            return new ViewHolder0(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_chart_adapter0, parent, false));

        } else if (viewType == 1) {

            return new ViewHolder1(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_chart_adapter1, parent, false));

        }
        // Any other type falls back to the chart layout, and onBindViewHolder then leaves that row
        // unbound.
        return new ViewHolder0(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_chart_adapter0, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);

        DataManagementModel model = dataList.get(position);

        if (model == null) return;


        // The casts below rely on onCreateViewHolder having built the matching holder for this
        // type.
        if (itemType == 0) {

            // 绑定图表
            bindChart((ViewHolder0) holder, model);

        } else if (itemType == 1) {

            // 绑定指标建议
            bindIndexAdvice((ViewHolder1) holder, model);
        }

    }


    /**
     * 绑定图表
     *
     * @param holder
     * @param model
     */
    private void bindChart(ViewHolder0 holder, DataManagementModel model) {

        // 单位
        holder.tvUnit.setText(activity.getResources().getString(R.string.data_managerment_chart_unit, StringUtils.nullToEmpty(model.getUnit())));
        // 状态
        holder.tvStates.setText(StringUtils.nullToEmpty(model.getLabel()));
        // 时间
        holder.tvTime.setText(activity.getResources().getString(R.string.data_managerment_chart_time, StringUtils.nullToEmpty(model.getDate())));

        ImManager.getInstance().bindRootView(activity, holder.llRoot, model);

        List<DataManagementModel> charList = model.getCharList();
        // A null or empty chart list shows the placeholder image instead, and drawChart is not
        // called.
        if (charList != null && charList.size() > 0) {
            // 有值展示
            holder.chartLine.setVisibility(View.VISIBLE);
            // Both views are set in each branch because a recycled holder keeps the visibility
            // from the row it showed before.
            holder.ivNothing.setVisibility(View.GONE);

            ImManager.getInstance().drawChart(activity, holder.chartLine, model);

        } else {
            // 无值展示
            holder.chartLine.setVisibility(View.GONE);
            holder.ivNothing.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 绑定指标建议
     *
     * @param holder
     * @param model
     */
    private void bindIndexAdvice(ViewHolder1 holder, DataManagementModel model) {
        holder.tvIndexName.setText(StringUtils.nullToEmpty(model.getIndexName()));
        holder.tvAdvice.setText(StringUtils.nullToEmpty(model.getAdvice()));
    }


    @Override
    public int getItemCount() {
        // Every entry makes exactly one row, whatever its item type.
        return dataList.size();
    }


    @Override
    public int getItemViewType(int position) {


        // The row kind comes from the model, so every value used needs a branch in both
        // onCreateViewHolder and onBindViewHolder.
        return dataList.get(position).getItemType();
    }

    /**
     * View临时容器
     */
    static class ViewHolder0 extends RecyclerView.ViewHolder {

        View rootView;

        @BindView(R.id.tv_unit)
        TextView tvUnit; // 单位
        @BindView(R.id.tv_states)
        TextView tvStates; // 状态
        @BindView(R.id.tv_time)
        TextView tvTime; // 时间
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.chart_line)
        LineChart chartLine; // 图表
        @BindView(R.id.iv_nothing)
        ImageView ivNothing; // 空的图表

        /**
         * Views are looked up once per holder here and reused whenever the row is recycled.
         */
        ViewHolder0(View rootView) {

            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);

        }
    }

    /**
     * View临时容器
     */
    static class ViewHolder1 extends RecyclerView.ViewHolder {

        View rootView;

        @BindView(R.id.tv_index_name)
        TextView tvIndexName; // 指标名称
        @BindView(R.id.tv_advice)
        TextView tvAdvice; // 建议

        ViewHolder1(View rootView) {

            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);

        }
    }


}
