package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.view.View;

import com.hr.zdyfy.patient.bean.XSQueryDiseaseInfoBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The diseases found by the disease search: name and code.
 */
public class DiseaseCaseAdapter extends TwoLineAdapter<XSQueryDiseaseInfoBean> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public DiseaseCaseAdapter(Context context, List<XSQueryDiseaseInfoBean> items) {
        super(context, items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBind(ViewHolder holder, XSQueryDiseaseInfoBean item, int position) {
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getDiseaseName()));
        holder.tvSubtitle.setText(StringUtils.nullToEmpty(item.getDiseaseCode()));
        holder.tvValue.setText("");
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }
}
