package com.hr.zdyfy.patient.medule.medical.orderexamine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.ExamineGroupAddItemBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Examination items that can be added to a package, each with a check box. The check state lives
 * in the map position -> checked that the caller hands over; tapping a row flips it and tells the
 * OnItemCheckListener. A row whose code is in the unchecked-codes list given by setCheckedNames
 * shows unchecked (it was unchecked on the other page).
 */
public class ExamineItemAdapter extends RecyclerView.Adapter<ExamineItemAdapter.ItemHolder> {
    private Context context;
    private List<ExamineGroupAddItemBean> items;
    private int type;
    private Map<Integer, Boolean> checkedMap;
    private List<String> uncheckedCodes = new ArrayList<>();
    private OnItemCheckListener onItemCheckListener;

    public interface OnItemCheckListener {
        void onItemCheck(int position, Boolean isChecked);
    }

    /**
     * type 0 lists all items, 1 the recommended ones.
     */
    public ExamineItemAdapter(Context context, List<ExamineGroupAddItemBean> items, int type,
                              Map<Integer, Boolean> checkedMap, OnItemCheckListener onItemCheckListener) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.checkedMap = checkedMap;
        this.onItemCheckListener = onItemCheckListener;
    }

    public Map<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    public void setCheckedMap(Map<Integer, Boolean> checkedMap) {
        this.checkedMap = checkedMap;
        notifyDataSetChanged();
    }

    public void setCheckedNames(List<String> codes) {
        uncheckedCodes = codes;
        notifyDataSetChanged();
    }

    private boolean isChecked(int position) {
        return Boolean.TRUE.equals(checkedMap.get(position))
                && !uncheckedCodes.contains(items.get(position).getExamItemCode());
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_examine_add_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, int position) {
        ExamineGroupAddItemBean item = items.get(position);
        holder.checkBox.setChecked(isChecked(position));
        holder.nameTv.setText(StringUtils.nullToEmpty(item.getItemName()));
        holder.priceTv.setText(context.getString(R.string.hpp_record_item_amount, StringUtils.formatMoney(item.getRealPrice())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                boolean checked = !isChecked(pos);
                checkedMap.put(pos, checked);
                notifyItemChanged(pos);
                if (onItemCheckListener != null) {
                    onItemCheckListener.onItemCheck(pos, checked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView nameTv;
        TextView priceTv;

        ItemHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.examine_add_item_cb);
            nameTv = itemView.findViewById(R.id.examine_add_item_name_tv);
            priceTv = itemView.findViewById(R.id.examine_add_item_price_tv);
        }
    }
}
