package com.hr.zdyfy.patient.medule.mine.quick.myevaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

public class XZWaitEvaluateFragment_ViewBinding implements Unbinder {
  private XZWaitEvaluateFragment target;

  @UiThread
  public XZWaitEvaluateFragment_ViewBinding(XZWaitEvaluateFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, and the message names the field.
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XZWaitEvaluateFragment target = this.target;
    // Clearing target first makes any second unbind() throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swip = null;
    target.flLoading = null;
    target.ry = null;
  }
}
