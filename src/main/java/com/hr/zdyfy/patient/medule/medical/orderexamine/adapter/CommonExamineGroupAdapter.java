package com.hr.zdyfy.patient.medule.medical.orderexamine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.CommonExamineGroupBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The common examination packages: name, area and price.
 */
public class CommonExamineGroupAdapter extends RecyclerView.Adapter<CommonExamineGroupAdapter.GroupHolder> {
    private Context context;
    private List<CommonExamineGroupBean> list;
    private OnItemClickListener onItemClickListener;

    public CommonExamineGroupAdapter(Context context, List<CommonExamineGroupBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_examine_group_item, parent, false);
        return new GroupHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GroupHolder holder, int position) {
        CommonExamineGroupBean bean = list.get(position);
        holder.nameTv.setText(StringUtils.nullToEmpty(bean.getPackageName()));
        holder.infoTv.setText(StringUtils.nullToEmpty(bean.getAreaName()));
        holder.priceTv.setText(context.getString(R.string.hpp_record_item_amount, StringUtils.formatMoney(bean.getPrice())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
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
