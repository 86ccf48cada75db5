package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views and click handlers of OrderCheckRechargeActivity, and clears them again in
 * unbind.
 */
public class OrderCheckRechargeActivity_ViewBinding implements Unbinder {
  private OrderCheckRechargeActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewPayment;

  private View viewTitleRight;

  @UiThread
  public OrderCheckRechargeActivity_ViewBinding(final OrderCheckRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from the layout, or if the view has the
    // wrong type. So every id listed here must exist in activity_order_check_recharge.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // Every handler forwards to target.onClick, which switches on the view id.
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled.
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
    target.ocsChargeRcv = Utils.findRequiredViewAsType(source, R.id.ocs_charge_rcv, "field 'ocsChargeRcv'", RecyclerView.class);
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
    OrderCheckRechargeActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.ocsChargeRcv = null;
    target.ocRechargeNum = null;
    target.ocRechargeCountDown = null;

    // The listeners capture target, so they are removed as well as the fields.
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
