package com.hr.zdyfy.patient.medule.xsmodule.xqnopay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Connects the activity's fields to layout views. The close, back and pay buttons all route to the
 * same onClick.
 */
public class XQSelfPaymentActivity_ViewBinding implements Unbinder {
  private XQSelfPaymentActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewPay;

  @UiThread
  public XQSelfPaymentActivity_ViewBinding(final XQSelfPaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, so every bound view must exist in
    // activity_self_payment.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // The debouncing listener drops repeated taps that arrive together, so one quick double tap
    // gives a single onClick.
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
    target.visitDepartment = Utils.findRequiredViewAsType(source, R.id.visit_department, "field 'visitDepartment'", TextView.class);
    target.visitTime = Utils.findRequiredViewAsType(source, R.id.visit_time, "field 'visitTime'", TextView.class);
    target.visitNo = Utils.findRequiredViewAsType(source, R.id.visit_no, "field 'visitNo'", TextView.class);
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.total_fee, "field 'totalFee'", TextView.class);
    target.selfPaymentMedicalRcv = Utils.findRequiredViewAsType(source, R.id.self_payment_medical_rcv, "field 'selfPaymentMedicalRcv'", RecyclerView.class);
    target.selfPaymentTotalCost = Utils.findRequiredViewAsType(source, R.id.self_payment_total_cost, "field 'selfPaymentTotalCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "method 'onClick'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XQSelfPaymentActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.comDoctorPicCiv = null;
    target.comDoctorNameTv = null;
    target.comDoctorDepartmentTv = null;
    target.comDoctorPositionTv = null;
    target.comDoctorHospitalTv = null;
    target.visitDepartment = null;
    target.visitTime = null;
    target.visitNo = null;
    target.totalFee = null;
    target.selfPaymentMedicalRcv = null;
    target.selfPaymentTotalCost = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
