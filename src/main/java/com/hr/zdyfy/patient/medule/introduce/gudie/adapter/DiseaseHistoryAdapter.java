package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.view.View;

import com.hr.zdyfy.patient.bean.XSNewAlreadyPayFeeBean;
import com.hr.zdyfy.patient.bean.XSOutpatientDiseaseHistoryBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Rows of an outpatient visit: the medical records of a visit (XSOutpatientDiseaseHistoryBean,
 * numbered) or the fees paid at it (XSNewAlreadyPayFeeBean: department, serial number, total).
 */
public class DiseaseHistoryAdapter extends TwoLineAdapter<Object> {
    private com.hr.zdyfy.patient.base.OnItemClickListener listener;

    /**
     * A row listener that may leave the taps unanswered.
     */
    public interface OnItemClickListener extends com.hr.zdyfy.patient.base.OnItemClickListener {
        @Override
        default void onItemClick(View view, int position) {
        }
    }

    @SuppressWarnings("unchecked")
    public DiseaseHistoryAdapter(Context context, List<?> items) {
        super(context, (List<Object>) items);
    }

    public void setOnItemClickListener(com.hr.zdyfy.patient.base.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBind(ViewHolder holder, Object item, int position) {
        if (item instanceof XSNewAlreadyPayFeeBean) {
            XSNewAlreadyPayFeeBean fee = (XSNewAlreadyPayFeeBean) item;
            holder.tvTitle.setText(StringUtils.nullToEmpty(fee.getExecDept()));
            holder.tvSubtitle.setText(StringUtils.nullToEmpty(fee.getSeqNO()));
            holder.tvValue.setText("¥" + StringUtils.formatMoney(fee.getTotal()));
        } else if (item instanceof XSOutpatientDiseaseHistoryBean) {
            holder.tvTitle.setText("门诊病历" + (position + 1));
            holder.tvSubtitle.setText(StringUtils.nullToEmpty(((XSOutpatientDiseaseHistoryBean) item).getBllsh0()));
            holder.tvValue.setText("");
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }
}
