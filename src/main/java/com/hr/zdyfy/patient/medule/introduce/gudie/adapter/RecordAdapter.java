package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.view.View;

import com.hr.zdyfy.patient.bean.XSQueryValidRegistrationRecordBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The outpatient visits of a patient: department and doctor, visit date, clinic number.
 */
public class RecordAdapter extends TwoLineAdapter<XSQueryValidRegistrationRecordBean> {
    private RecordItemClickListener listener;

    public interface RecordItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecordAdapter(Context context, List<XSQueryValidRegistrationRecordBean> items) {
        super(context, items);
    }

    public void setOnItemClickListener(RecordItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBind(ViewHolder holder, XSQueryValidRegistrationRecordBean item, int position) {
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getDeptName()) + "  " + StringUtils.nullToEmpty(item.getDoctName()));
        holder.tvSubtitle.setText(StringUtils.nullToEmpty(item.getRegDate()));
        holder.tvValue.setText(StringUtils.nullToEmpty(item.getClinicNO()));
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }
}
