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
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;


/**
 * Shows body mass index details as rows of three kinds, chosen by each model's item type: 0 date,
 * 1 height, weight and BMI values, 2 advice.
 */
public class HDataManagementBodyMassIndexDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private BaseActivity     activity;

    /**
     * The caller's list is kept as is, not copied, so the caller's later changes to it show up
     * here once the adapter is notified.
     */
    private List<DataManagementModel> dataList;





    public HDataManagementBodyMassIndexDetailsAdapter(BaseActivity activity, ArrayList<DataManagementModel> dataList) {

        this.activity = activity;
        this.dataList = dataList;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type must build the holder class that onBindViewHolder casts to for the same type,
        // or the cast there throws ClassCastException.
        if (viewType == 0) {

            return new ViewHolder0(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_body_mass_index_details_adapter0, parent, false));

        } else if (viewType == 1) {

            return new ViewHolder1(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_body_mass_index_details_adapter1, parent, false));

        } else if (viewType == 2) {
            return new ViewHolder2(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_body_mass_index_details_adapter2, parent, false));
        }
        // Any other type falls back to the date layout, and onBindViewHolder then leaves that row
        // unbound.
        return new ViewHolder0(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_body_mass_index_details_adapter0, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int itemType = getItemViewType(position);

        DataManagementModel model = dataList.get(position);

        if (model == null) return;


        // The casts below rely on onCreateViewHolder having built the matching holder for this
        // type.
        if (itemType == 0) {

            bindDate((ViewHolder0) holder, model);// 绑定时间

        } else if (itemType == 1) {


            bindIndexValues((ViewHolder1) holder, model);// 绑定指标

        } else if (itemType == 2) {

            bindAdvice((ViewHolder2) holder, model);// 建议

        }

    }


    /**
     * 绑定时间
     *
     * @param holder
     * @param model
     */
    private void bindDate(ViewHolder0 holder, DataManagementModel model) {


        // The date row fills a format string resource with the model's index name.
        holder.tvIndexName.setText(activity.getResources().getString(R.string.data_managerment_body_mass_index_details_adapter_date, StringUtils.nullToEmpty(model.getIndexName())));

    }

    /**
     * 绑定指标
     *
     * @param holder
     * @param model
     */
    private void bindIndexValues(ViewHolder1 holder, DataManagementModel model) {


        holder.tvHeightIndexValue.setText(StringUtils.nullToEmpty(model.getHeight()));

        holder.tvWeightIndexValue.setText(StringUtils.nullToEmpty(model.getWeight()));

        holder.tvBodyIndexValue.setText(StringUtils.nullToEmpty(model.getPhysicalValue()));

        ImManager.getInstance().bindIndexGroup(activity, holder.llIndexGroup, model);


    }

    /**
     * 绑定建议
     *
     * @param holder
     * @param model
     */
    private void bindAdvice(ViewHolder2 holder, DataManagementModel model) {

        holder.tvAdvice.setText(StringUtils.nullToEmpty(model.getIndexName()));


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

        @BindView(R.id.tv_index_name)
        TextView tvIndexName; // 时间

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

        /**
         * Only the three value views are written in bindIndexValues, so the name and unit texts
         * stay as the layout sets them.
         */
        @BindView(R.id.tv_height_index_name)
        TextView tvHeightIndexName; // 身高指标名称

        @BindView(R.id.tv_height_index_value)
        TextView tvHeightIndexValue; // 身高指标值

        @BindView(R.id.tv_height_index_unit)
        TextView tvHeightIndexUnit; // 身高指标单位

        @BindView(R.id.tv_weight_index_name)
        TextView tvWeightIndexName; // 体重指标名称

        @BindView(R.id.tv_weight_index_value)
        TextView tvWeightIndexValue; // 体重指标值

        @BindView(R.id.tv_weight_index_unit)
        TextView tvWeightIndexUnit; // 体重指标单位

        @BindView(R.id.tv_body_index_name)
        TextView tvBodyIndexName; // bmi指标名称

        @BindView(R.id.tv_body_index_value)
        TextView tvBodyIndexValue; // bmi指标值

        @BindView(R.id.tv_body_index_unit)
        TextView tvBodyIndexUnit; // bmi指标单位

        @BindView(R.id.ll_index_group)
        LinearLayout llIndexGroup;




        ViewHolder1(View rootView) {

            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);

        }
    }

    /**
     * View临时容器
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {

        View rootView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.tv_advice)
        TextView tvAdvice; // 建议

        ViewHolder2(View rootView) {

            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);

        }
    }


}
