package com.hr.zdyfy.patient.medule.medical.todayregister;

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
 * Binds the confirm-payment screen's views into the activity and sends clicks on four views to its
 * single onClick. unbind() undoes this.
 */
public class TodayConfirmOrderPaymentActivity_ViewBinding implements Unbinder {
  private TodayConfirmOrderPaymentActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewRegisterPay;

  private View viewRegisterCancel;

  @UiThread
  public TodayConfirmOrderPaymentActivity_ViewBinding(final TodayConfirmOrderPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The close view is looked up once and used as both a field and a click source. The typed cast
    // comes after the lookup, so a wrong view type fails with the field's own description.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the first has been
    // handled, so onClick is not run twice for one double tap.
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
    // tv_title_left has no field on the target. The view is kept here only so its listener can be
    // detached in unbind().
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
    TodayConfirmOrderPaymentActivity target = this.target;
    // Unbinding is allowed only once. A second call throws instead of silently doing nothing.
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

    // Listeners are cleared before the references are dropped. Views that outlive the binding then
    // no longer call into the released activity.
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
