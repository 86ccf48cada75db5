package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;

import com.hr.zdyfy.patient.bean.XSReturnFeeListParticularBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The items of a refund, grouped by executing department: each group lists its items with quantity and cost.
 */
public class ReturnFeeParticularAdapter extends TwoLineAdapter<XSReturnFeeListParticularBean.DataBean> {

    public ReturnFeeParticularAdapter(Context context, List<XSReturnFeeListParticularBean.DataBean> items) {
        super(context, items);
    }

    @Override
    protected void onBind(ViewHolder holder, XSReturnFeeListParticularBean.DataBean item, int position) {
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getExecDept()));
        StringBuilder lines = new StringBuilder();
        double total = 0;
        if (item.getDetails() != null) {
            for (XSReturnFeeListParticularBean.DataBean.DetailsBean detail : item.getDetails()) {
                if (lines.length() > 0) {
                    lines.append("\n");
                }
                lines.append(StringUtils.nullToEmpty(detail.getItem_Name())).append("  x")
                        .append(detail.getQty()).append("  ¥").append(StringUtils.formatMoney(detail.getOwn_Cost()));
                total += detail.getOwn_Cost();
            }
        }
        holder.tvSubtitle.setText(lines.toString());
        holder.tvValue.setText("¥" + StringUtils.formatMoney(total));
    }
}
