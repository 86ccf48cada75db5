package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * Binds the views and click handlers of OrderCheckRechargeItemActivity, and clears them again in
 * unbind.
 */
public class OrderCheckRechargeItemActivity_ViewBinding implements Unbinder {
  private OrderCheckRechargeItemActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewPayment;

  private View viewTitleRight;

  @UiThread
  public OrderCheckRechargeItemActivity_ViewBinding(final OrderCheckRechargeItemActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from activity_order_check_recharge_item or
    // the view has the wrong type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // Every handler forwards to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The nine order rows must all be HorizontalTwoItemBottomLineLayout views in the layout.
    // ocProjectOrderLocation is bound even though initViews never fills it.
    target.ocPatientName = Utils.findRequiredViewAsType(source, R.id.oc_patient_name, "field 'ocPatientName'", HorizontalTwoItemBottomLineLayout.class);
    target.ocVisitCardNo = Utils.findRequiredViewAsType(source, R.id.oc_visit_card_no, "field 'ocVisitCardNo'", HorizontalTwoItemBottomLineLayout.class);
    target.ocProject = Utils.findRequiredViewAsType(source, R.id.oc_project, "field 'ocProject'", HorizontalTwoItemBottomLineLayout.class);
    target.ocProjectNo = Utils.findRequiredViewAsType(source, R.id.oc_project_no, "field 'ocProjectNo'", HorizontalTwoItemBottomLineLayout.class);
    target.ocProjectBodyPart = Utils.findRequiredViewAsType(source, R.id.oc_project_body_part, "field 'ocProjectBodyPart'", HorizontalTwoItemBottomLineLayout.class);
    target.ocProjectOrderTime = Utils.findRequiredViewAsType(source, R.id.oc_project_order_time, "field 'ocProjectOrderTime'", HorizontalTwoItemBottomLineLayout.class);
    target.ocProjectOrderLocation = Utils.findRequiredViewAsType(source, R.id.oc_project_order_location, "field 'ocProjectOrderLocation'", HorizontalTwoItemBottomLineLayout.class);
    target.ocProjectOrderNo = Utils.findRequiredViewAsType(source, R.id.oc_project_order_no, "field 'ocProjectOrderNo'", HorizontalTwoItemBottomLineLayout.class);
    target.ocProjectCharge = Utils.findRequiredViewAsType(source, R.id.oc_project_charge, "field 'ocProjectCharge'", HorizontalTwoItemBottomLineLayout.class);
    target.ocRechargeNum = Utils.findRequiredViewAsType(source, R.id.oc_recharge_num, "field 'ocRechargeNum'", TextView.class);
    target.ocRechargeCountDown = Utils.findRequiredViewAsType(source, R.id.oc_recharge_count_down, "field 'ocRechargeCountDown'", TextView.class);
    // The left title view has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oc_payment_ll, "method 'onClick'");
    viewPayment = view;
    // Debouncing drops a second tap on the payment row that arrives before the first has been
    // handled.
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
    OrderCheckRechargeItemActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so the activity no longer holds its views after unbinding.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.ocPatientName = null;
    target.ocVisitCardNo = null;
    target.ocProject = null;
    target.ocProjectNo = null;
    target.ocProjectBodyPart = null;
    target.ocProjectOrderTime = null;
    target.ocProjectOrderLocation = null;
    target.ocProjectOrderNo = null;
    target.ocProjectCharge = null;
    target.ocRechargeNum = null;
    target.ocRechargeCountDown = null;

    // The listeners capture target, so they must be detached too. Clearing this.target alone would
    // leave the activity reachable from the views.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewPayment.setOnClickListener(null);
    viewPayment = null;
  }
}
