package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemLayout;

/**
 * Binding for the activity's fields and click handlers. Each required lookup throws if its id is
 * missing from the source view.
 */
public class ConfirmOrderMessageActivity_ViewBinding implements Unbinder {
  private ConfirmOrderMessageActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewRegisterPay;

  private View viewRegisterCancel;

  @UiThread
  public ConfirmOrderMessageActivity_ViewBinding(final ConfirmOrderMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_close is both a field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // All four click targets call the same onClick, which switches on the view id.
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.comDoctorPicCiv = Utils.findRequiredViewAsType(source, R.id.com_doctor_pic_civ, "field 'comDoctorPicCiv'", RoundRectImageView.class);
    target.comDoctorNameTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_name_tv, "field 'comDoctorNameTv'", TextView.class);
    target.comDoctorPositionTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_position_tv, "field 'comDoctorPositionTv'", TextView.class);
    target.confirmOrderHospital = Utils.findRequiredViewAsType(source, R.id.confirm_order_hospital, "field 'confirmOrderHospital'", HorizontalTwoItemLayout.class);
    target.confirmOrderDepartment = Utils.findRequiredViewAsType(source, R.id.confirm_order_department, "field 'confirmOrderDepartment'", HorizontalTwoItemLayout.class);
    target.confirmOrderTime = Utils.findRequiredViewAsType(source, R.id.confirm_order_time, "field 'confirmOrderTime'", HorizontalTwoItemLayout.class);
    target.confirmOrderCharge = Utils.findRequiredViewAsType(source, R.id.confirm_order_charge, "field 'confirmOrderCharge'", HorizontalTwoItemLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_register_pay, "method 'onClick'");
    viewRegisterPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_register_cancel, "method 'onClick'");
    viewRegisterCancel = view;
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
    ConfirmOrderMessageActivity target = this.target;
    // unbind may run only once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.comDoctorPicCiv = null;
    target.comDoctorNameTv = null;
    target.comDoctorPositionTv = null;
    target.confirmOrderHospital = null;
    target.confirmOrderDepartment = null;
    target.confirmOrderTime = null;
    target.confirmOrderCharge = null;

    // The listeners are cleared so these views no longer reach the activity through target.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewRegisterPay.setOnClickListener(null);
    viewRegisterPay = null;
    viewRegisterCancel.setOnClickListener(null);
    viewRegisterCancel = null;
  }
}
