package com.hr.zdyfy.patient.medule.medical.orderregister;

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

public class PayRegisterChargeActivity_ViewBinding implements Unbinder {
  private PayRegisterChargeActivity target;

  private View viewTitleClose;
  private View viewPaymentLl;
  private View viewTitleLeft;

  @UiThread
  public PayRegisterChargeActivity_ViewBinding(final PayRegisterChargeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // findRequiredView throws if the id is missing from the layout. A layout without this view
    // therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener drops a second click in the same frame, which limits double
    // submission of a payment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.comDoctorPicCiv = Utils.findRequiredViewAsType(source, R.id.com_doctor_pic_civ, "field 'comDoctorPicCiv'", RoundRectImageView.class);
    target.comDoctorNameTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_name_tv, "field 'comDoctorNameTv'", TextView.class);
    target.comDoctorDepartmentTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_department_tv, "field 'comDoctorDepartmentTv'", TextView.class);
    target.comDoctorPositionTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_position_tv, "field 'comDoctorPositionTv'", TextView.class);
    target.comDoctorHospitalTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_hospital_tv, "field 'comDoctorHospitalTv'", TextView.class);
    target.confirmOrderPatient = Utils.findRequiredViewAsType(source, R.id.confirm_order_patient, "field 'confirmOrderPatient'", HorizontalTwoItemLayout.class);
    target.confirmIdCardCode = Utils.findRequiredViewAsType(source, R.id.confirm_id_card_code, "field 'confirmIdCardCode'", HorizontalTwoItemLayout.class);
    target.confirmOrderDepartmentColon = Utils.findRequiredViewAsType(source, R.id.confirm_order_department_colon, "field 'confirmOrderDepartmentColon'", HorizontalTwoItemLayout.class);
    target.confirmOrderTimeColon = Utils.findRequiredViewAsType(source, R.id.confirm_order_time_colon, "field 'confirmOrderTimeColon'", HorizontalTwoItemLayout.class);
    target.confirmOrderChargeColon = Utils.findRequiredViewAsType(source, R.id.confirm_order_charge_colon, "field 'confirmOrderChargeColon'", HorizontalTwoItemLayout.class);
    target.ocRechargeNum = Utils.findRequiredViewAsType(source, R.id.oc_recharge_num, "field 'ocRechargeNum'", TextView.class);
    target.ocRechargeCountDown = Utils.findRequiredViewAsType(source, R.id.oc_recharge_count_down, "field 'ocRechargeCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oc_payment_ll, "field 'ocPaymentLl' and method 'onClick'");
    target.ocPaymentLl = Utils.castView(view, R.id.oc_payment_ll, "field 'ocPaymentLl'", LinearLayout.class);
    viewPaymentLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back button has no field, only a listener. That is why unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRegisterChargeActivity target = this.target;
    // unbind may run once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.comDoctorPicCiv = null;
    target.comDoctorNameTv = null;
    target.comDoctorDepartmentTv = null;
    target.comDoctorPositionTv = null;
    target.comDoctorHospitalTv = null;
    target.confirmOrderPatient = null;
    target.confirmIdCardCode = null;
    target.confirmOrderDepartmentColon = null;
    target.confirmOrderTimeColon = null;
    target.confirmOrderChargeColon = null;
    target.ocRechargeNum = null;
    target.ocRechargeCountDown = null;
    target.ocPaymentLl = null;

    // Listeners are detached so the kept views no longer call into the released activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewPaymentLl.setOnClickListener(null);
    viewPaymentLl = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
