package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.view.View;

import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.XSOutpatientBillInfoBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.DialogUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The outpatient bills of a patient: payment name and date, state, amount.
 */
public class OutpatientBillAdapter extends TwoLineAdapter<XSOutpatientBillInfoBean> {
    private OnItemClickListener listener;

    public OutpatientBillAdapter(Context context, List<XSOutpatientBillInfoBean> items) {
        super(context, items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws after the caller refilled its list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    protected void onBind(ViewHolder holder, XSOutpatientBillInfoBean item, int position) {
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getPaymentName()));
        holder.tvSubtitle.setText(StringUtils.nullToEmpty(item.getPaymentDate()) + "  "
                + DialogUtils.getOrderStatusText(item.getOrderStatus()));
        holder.tvValue.setText("¥" + StringUtils.formatMoney(item.getTotCost()));
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }
}
