package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.view.View;

import com.hr.zdyfy.patient.bean.XSOutpatientBillDetailBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The items of an outpatient bill: name, quantity and unit, unit price, cost.
 */
public class XSOutpatientBillDetailAdapter extends TwoLineAdapter<XSOutpatientBillDetailBean> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    public XSOutpatientBillDetailAdapter(Context context, List<XSOutpatientBillDetailBean> items) {
        super(context, items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBind(ViewHolder holder, XSOutpatientBillDetailBean item, int position) {
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getItemName()));
        holder.tvSubtitle.setText(item.getTotNum() + StringUtils.nullToEmpty(item.getUnit()) + "  ¥" + StringUtils.formatMoney(item.getPrice()));
        holder.tvValue.setText("¥" + StringUtils.formatMoney(item.getTotCost()));
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onItemClick(items.get(position));
        }
    }
}
