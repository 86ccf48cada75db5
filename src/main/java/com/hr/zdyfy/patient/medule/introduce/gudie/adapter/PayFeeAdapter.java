package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.view.View;

import com.hr.zdyfy.patient.bean.XSSelfHelpPayFeeBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The unpaid outpatient visits of self-help payment: department and doctor, date, amount due.
 */
public class PayFeeAdapter extends TwoLineAdapter<XSSelfHelpPayFeeBean> {
    private OnPayFeeClickListener listener;

    public interface OnPayFeeClickListener {
        void onItemClick(View view, int position);
    }

    public PayFeeAdapter(Context context, List<XSSelfHelpPayFeeBean> items) {
        super(context, items);
    }

    public void setOnItemClickListener(OnPayFeeClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBind(ViewHolder holder, XSSelfHelpPayFeeBean item, int position) {
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getDoct_dpnm()) + "  " + StringUtils.nullToEmpty(item.getDoct_name()));
        holder.tvSubtitle.setText(StringUtils.nullToEmpty(item.getOper_date()));
        holder.tvValue.setText("¥" + StringUtils.formatMoney(item.getOwn_cost()));
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }
}
