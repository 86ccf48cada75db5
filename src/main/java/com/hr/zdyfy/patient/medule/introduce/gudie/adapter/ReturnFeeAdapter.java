package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.view.View;

import com.hr.zdyfy.patient.bean.XSReturnFeeListBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The invoices that can be refunded: department, date, invoice number and amount.
 */
public class ReturnFeeAdapter extends TwoLineAdapter<XSReturnFeeListBean> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ReturnFeeAdapter(Context context, List<XSReturnFeeListBean> items) {
        super(context, items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBind(ViewHolder holder, XSReturnFeeListBean item, int position) {
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getDeptName()));
        holder.tvSubtitle.setText(StringUtils.nullToEmpty(item.getOperDate()) + "  " + StringUtils.nullToEmpty(item.getInvoiceNo()));
        holder.tvValue.setText("¥" + StringUtils.formatMoney(item.getTotCost()));
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }
}
