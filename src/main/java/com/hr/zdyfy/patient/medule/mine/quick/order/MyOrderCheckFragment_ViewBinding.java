package com.hr.zdyfy.patient.medule.mine.quick.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Both views are required in the fragment layout, or binding throws.
 */
public class MyOrderCheckFragment_ViewBinding implements Unbinder {
  private MyOrderCheckFragment target;

  @UiThread
  public MyOrderCheckFragment_ViewBinding(MyOrderCheckFragment target, View source) {
    this.target = target;

    target.ocfRcv = Utils.findRequiredViewAsType(source, R.id.ocf_rcv, "field 'ocfRcv'", RecyclerView.class);
    target.ocfSrl = Utils.findRequiredViewAsType(source, R.id.ocf_srl, "field 'ocfSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderCheckFragment target = this.target;
    // Unbinding twice throws. Nulling the fields lets the fragment drop its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ocfRcv = null;
    target.ocfSrl = null;
  }
}
