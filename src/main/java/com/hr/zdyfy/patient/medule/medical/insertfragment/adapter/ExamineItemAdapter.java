package com.hr.zdyfy.patient.medule.medical.insertfragment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.ExamineItemBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The items of an examination order, read only: the package items, then the added recommended
 * ones, then the given footer view (the patient block). (The checkable items of the add screen have
 * their own adapter in orderexamine.adapter.)
 */
public class ExamineItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private Context context;
    private List<ExamineItemBean> voList;
    private List<ExamineItemBean> recommendList;
    private View footerView;

    public ExamineItemAdapter(Context context, List<ExamineItemBean> voList, List<ExamineItemBean> recommendList, View footerView) {
        this.context = context;
        this.voList = voList;
        this.recommendList = recommendList;
        this.footerView = footerView;
    }

    @Override
    public int getItemViewType(int position) {
        return position == voList.size() + recommendList.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(footerView) {
            };
        }
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.adapter_examine_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ItemHolder)) {
            return;
        }
        boolean base = position < voList.size();
        ExamineItemBean item = base ? voList.get(position) : recommendList.get(position - voList.size());
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.typeTv.setText(base ? "基础项目" : "推荐加项");
        itemHolder.nameTv.setText(StringUtils.nullToEmpty(item.getItemName()));
        itemHolder.priceTv.setText(context.getString(R.string.hpp_record_item_amount, StringUtils.formatMoney(item.getRealPrice())));
        itemHolder.deleteTv.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return voList.size() + recommendList.size() + 1;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView typeTv;
        TextView nameTv;
        TextView priceTv;
        TextView deleteTv;

        ItemHolder(View itemView) {
            super(itemView);
            typeTv = itemView.findViewById(R.id.examine_order_item_type_tv);
            nameTv = itemView.findViewById(R.id.examine_order_item_name_tv);
            priceTv = itemView.findViewById(R.id.examine_order_item_price_tv);
            deleteTv = itemView.findViewById(R.id.examine_order_item_delete_btn);
        }
    }
}
