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

/**
 * This class binds the activity's view fields and routes clicks from the close button, the back
 * button and the payment area to onClick.
 */
public class XPayRegisterChargeActivity_ViewBinding implements Unbinder {
  private XPayRegisterChargeActivity target;

  private View viewTitleClose;
  private View viewPaymentLl;
  private View viewTitleLeft;

  @UiThread
  public XPayRegisterChargeActivity_ViewBinding(final XPayRegisterChargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The close view is both stored as a field and given a listener. findRequiredView throws if
    // the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one is
    // handled. This keeps a double tap from starting two payments.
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
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button gets only a click listener and no field, so the activity cannot reference
    // this view directly.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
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
    XPayRegisterChargeActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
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

    // The listeners are removed so the views no longer hold references back to the activity after
    // unbinding.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewPaymentLl.setOnClickListener(null);
    viewPaymentLl = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
