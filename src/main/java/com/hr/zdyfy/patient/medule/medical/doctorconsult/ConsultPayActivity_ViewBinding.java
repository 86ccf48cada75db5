package com.hr.zdyfy.patient.medule.medical.doctorconsult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemLayout;

/**
 * Binds the activity's views and wires three click targets to onClick. It keeps the clicked views
 * so unbind can detach their listeners.
 */
public class ConsultPayActivity_ViewBinding implements Unbinder {
    private ConsultPayActivity target;

    private View viewTitleLeft;
    private View viewTitleClose;
    private View viewPaymentLl;

    @UiThread
    public ConsultPayActivity_ViewBinding(final ConsultPayActivity target, View source) {
        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // The close view is both a field and a click target, so it is looked up once and then
        // cast. The description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener ignores a second click until the main thread has handled the
        // first. This keeps a double tap from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.comDoctorPicCiv = Utils.findRequiredViewAsType(source, R.id.com_doctor_pic_civ, "field 'comDoctorPicCiv'", RoundRectImageView.class);
        target.comDoctorNameTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_name_tv, "field 'comDoctorNameTv'", TextView.class);
        target.comDoctorDepartmentTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_department_tv, "field 'comDoctorDepartmentTv'", TextView.class);
        target.comDoctorPositionTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_position_tv, "field 'comDoctorPositionTv'", TextView.class);
        target.comDoctorHospitalTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_hospital_tv, "field 'comDoctorHospitalTv'", TextView.class);
        target.consultPatient = Utils.findRequiredViewAsType(source, R.id.consult_patient, "field 'consultPatient'", HorizontalTwoItemLayout.class);
        target.consultCharge = Utils.findRequiredViewAsType(source, R.id.consult_charge, "field 'consultCharge'", HorizontalTwoItemLayout.class);
        target.ocRechargeNum = Utils.findRequiredViewAsType(source, R.id.oc_recharge_num, "field 'ocRechargeNum'", TextView.class);
        target.ocRechargeCountDown = Utils.findRequiredViewAsType(source, R.id.oc_recharge_count_down, "field 'ocRechargeCountDown'", TextView.class);
        // The pay button is wired the same way. Debouncing here keeps a fast double tap from
        // starting two payment requests.
        view = Utils.findRequiredView(source, R.id.oc_payment_ll, "field 'ocPaymentLl' and method 'onClick'");
        target.ocPaymentLl = Utils.castView(view, R.id.oc_payment_ll, "field 'ocPaymentLl'", LinearLayout.class);
        viewPaymentLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back view has no field. Only its listener reference is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * unbind may be called only once. Because target is cleared first, a second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        ConsultPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.comDoctorPicCiv = null;
        target.comDoctorNameTv = null;
        target.comDoctorDepartmentTv = null;
        target.comDoctorPositionTv = null;
        target.comDoctorHospitalTv = null;
        target.consultPatient = null;
        target.consultCharge = null;
        target.ocRechargeNum = null;
        target.ocRechargeCountDown = null;
        target.ocPaymentLl = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous click handlers.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewPaymentLl.setOnClickListener(null);
        viewPaymentLl = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
