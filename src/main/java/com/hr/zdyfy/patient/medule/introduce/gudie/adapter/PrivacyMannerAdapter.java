package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XSQueryPrivacypswMannerBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The records the privacy password guards, each with its switch: extC2 "1" on, "0" off.
 * Tapping a row asks the listener to flip it, then draws the row again.
 */
public class PrivacyMannerAdapter extends TwoLineAdapter<XSQueryPrivacypswMannerBean.YsBean> {
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public PrivacyMannerAdapter(Context context, List<XSQueryPrivacypswMannerBean.YsBean> items) {
        super(context, items);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBind(ViewHolder holder, XSQueryPrivacypswMannerBean.YsBean item, int position) {
        boolean on = "1".equals(item.getExtC2());
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getName()));
        holder.tvSubtitle.setText("");
        holder.tvValue.setText(on ? "已开启" : "未开启");
        holder.tvValue.setTextColor(context.getResources().getColor(on ? R.color.colorPrimary : R.color.commonGray));
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onItemClick(view, position);
            notifyItemChanged(position);
        }
    }
}
