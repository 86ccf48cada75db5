package com.hr.zdyfy.patient.medule.medical.daylist.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.HDayDetailsListModel;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Adapter for a flat list of fee detail rows. Every position uses the same holder type, so
 * viewType is never used to choose a layout.
 */
public class HDayListDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //region----------------------共有属性---------------------------
    private Context context;
    /**
     * The caller's list is stored as given, not copied. getItemCount reads its size on every call,
     * so the list must not be null.
     */
    private List<HDayDetailsListModel> items;
    //endregion

    //region----------------------构造函数----------------------------
    public HDayListDetailsAdapter(Context context, List<HDayDetailsListModel> items) {
        this.context = context;
        this.items = items;
    }
    //endregion

    //region----------------------adapter回调方法-------------------------

    /**
     * 创建viewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * 绑定viewHolder
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds only because inflateViewHolder always returns a ViewHolderList. A second
        // view type would need its own branch here.
        bindDetails((ViewHolderList) holder, position);
    }

    /**
     * 列表返回个数
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
    //endregion

    //region----------------------方法体----------------------------

    /**
     * 创建viewHolder
     */
    @NonNull
    public ViewHolderList inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hdaylist_details_item, parent, false);
        return new ViewHolderList(view);
    }

    /**
     * 绑定数据
     */
    public void bindDetails(@NonNull ViewHolderList holder, int position) {
        HDayDetailsListModel model = this.items.get(position);
        // A null entry binds nothing and leaves the holder's views unchanged.
        if (model == null) {
            return;
        }

        String name = model.getITEM_NAME();
        String projectCode = model.getITEM_CODE();
        String specification = model.getSPECS();
        String unit = model.getUNIT();
        // A null price, quantity or amount is shown as zero, which avoids throwing when the Double
        // is unboxed.
        Double unitPrice = model.getUNIT_PRICE() == null ? 0 : model.getUNIT_PRICE();
        Double quantity = model.getQTY() == null ? 0 : model.getQTY();
        Double receivableAmount = model.getAMOUT() == null ? 0 : model.getAMOUT();
        String category = model.getCLASS_NAME();
        String valuationTime = model.getFEE_DATE();

        // 项目名称
        holder.tvDrugTitle.setText(StringUtils.nullToEmpty(name));
        // 项目编码
        holder.tvDrugProjectCode.setText(StringUtils.nullToEmpty(projectCode));
        // 规格
        holder.tvDrugSpecification.setText("规格: " + StringUtils.nullToEmpty(specification));
        // 单位
        holder.tvDrugUnit.setText(StringUtils.nullToEmpty(unit));
        // 单价
        holder.tvDrugUnitPrice.setText(StringUtils.formatMoney(unitPrice));
        // 数量
        holder.tvDrugQuantity.setText(String.valueOf(quantity));
        // 应收金额
        holder.tvDrugReceivableAmount.setText(StringUtils.formatMoney(receivableAmount));
        // 分类
        holder.tvDrugCategory.setText(StringUtils.nullToEmpty(category));
        // 计价时间
        holder.tvDrugValuationTime.setText(StringUtils.nullToEmpty(valuationTime));

        // The top divider is hidden on the first row so the list does not begin with a line.
        if (position == 0){
            holder.viewLineOne.setVisibility(View.GONE);
        } else {
            holder.viewLineOne.setVisibility(View.VISIBLE);
        }
        // The last row shows the end view in place of the bottom divider. In a one-item list
        // position 0 is also the last, so both branches apply to that single row.
        if (position == this.items.size() -1){
            holder.view.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    //region---------------------其他类、接口---------------------------

    static class ViewHolderList extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_drug_title)
        TextView tvDrugTitle;
        @BindView(R.id.tv_drug_project_code)
        TextView tvDrugProjectCode;
        @BindView(R.id.tv_drug_specification)
        TextView tvDrugSpecification;
        @BindView(R.id.tv_drug_unit)
        TextView tvDrugUnit;
        @BindView(R.id.tv_drug_unit_price)
        TextView tvDrugUnitPrice;
        @BindView(R.id.tv_drug_quantity)
        TextView tvDrugQuantity;
        @BindView(R.id.tv_drug_receivable_amount)
        TextView tvDrugReceivableAmount;
        @BindView(R.id.tv_drug_category)
        TextView tvDrugCategory;
        @BindView(R.id.tv_drug_valuation_time)
        TextView tvDrugValuationTime;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.view_line_one)
        View viewLineOne;

        ViewHolderList(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //endregion
}
