package com.hr.zdyfy.patient.medule.mine.quick.advisory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Fills the holder's fields from the item layout. Each lookup throws if the id is missing or the
 * view has another type, so all thirteen views must exist in adapter_h_new_advisory_item.
 */
public class HNewAdvisoryAdapter$ViewHolderList_ViewBinding implements Unbinder {
    private HNewAdvisoryAdapter.ViewHolderList target;

    @UiThread
    public HNewAdvisoryAdapter$ViewHolderList_ViewBinding(HNewAdvisoryAdapter.ViewHolderList target, View source) {
        this.target = target;

        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvPayStatue = Utils.findRequiredViewAsType(source, R.id.tv_pay_statue, "field 'tvPayStatue'", TextView.class);
        target.tvDoctorPic = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pic, "field 'tvDoctorPic'", RoundRectImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        target.tvOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_order_details, "field 'tvOrderDetails'", TextView.class);
        target.tvConditionDescription = Utils.findRequiredViewAsType(source, R.id.tv_condition_description, "field 'tvConditionDescription'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvToEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_to_evaluation, "field 'tvToEvaluation'", TextView.class);
    }

    /**
     * Allowed only once. A second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        HNewAdvisoryAdapter.ViewHolderList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call fails at the check above.
        this.target = null;

        // After this every holder field is null, and binding the holder again in bindItemView
        // would throw NullPointerException.
        target.tvPayTime = null;
        target.tvPayStatue = null;
        target.tvDoctorPic = null;
        target.tvDoctorName = null;
        target.tvJobName = null;
        target.tvDeptName = null;
        target.tvDescription = null;
        target.tvPatientName = null;
        target.tvRefund = null;
        target.tvOrderDetails = null;
        target.tvConditionDescription = null;
        target.tvPay = null;
        target.tvToEvaluation = null;
    }
}
