package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Generated view binding for OrderFragment.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // This throws if either view is missing from the layout or has another type.
    target.orderRcv = Utils.findRequiredViewAsType(source, R.id.examine_rcv, "field 'orderRcv'", RecyclerView.class);
    target.orderSrl = Utils.findRequiredViewAsType(source, R.id.examine_srl, "field 'orderSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment no longer holds its views.
    target.orderRcv = null;
    target.orderSrl = null;
  }
}
