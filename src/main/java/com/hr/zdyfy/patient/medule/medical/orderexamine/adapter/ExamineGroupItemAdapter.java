package com.hr.zdyfy.patient.medule.medical.orderexamine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.ExamineGroupItemBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The items of one examination package: name, quantity and unit, price.
 */
public class ExamineGroupItemAdapter extends RecyclerView.Adapter<ExamineGroupItemAdapter.GroupHolder> {
    private Context context;
    private List<ExamineGroupItemBean> list;

    public ExamineGroupItemAdapter(Context context, List<ExamineGroupItemBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_examine_group_item, parent, false);
        return new GroupHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GroupHolder holder, int position) {
        ExamineGroupItemBean bean = list.get(position);
        holder.nameTv.setText(StringUtils.nullToEmpty(bean.getItemName()));
        holder.infoTv.setText("x" + bean.getQtyNum() + StringUtils.nullToEmpty(bean.getPriceUnit()));
        holder.priceTv.setText(context.getString(R.string.hpp_record_item_amount, StringUtils.formatMoney(bean.getRealPrice())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView infoTv;
        TextView priceTv;

        GroupHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.examine_group_item_name_tv);
            infoTv = itemView.findViewById(R.id.examine_group_item_info_tv);
            priceTv = itemView.findViewById(R.id.examine_group_item_price_tv);
        }
    }
}
