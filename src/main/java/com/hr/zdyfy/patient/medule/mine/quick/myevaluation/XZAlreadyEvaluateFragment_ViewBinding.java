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

public class XZAlreadyEvaluateFragment_ViewBinding implements Unbinder {
  private XZAlreadyEvaluateFragment target;

  @UiThread
  public XZAlreadyEvaluateFragment_ViewBinding(XZAlreadyEvaluateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the fragment layout or the view has another
    // type; the quoted field name appears in that error.
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XZAlreadyEvaluateFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind() finds it null and
    // throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swip = null;
    target.flLoading = null;
    target.ry = null;
  }
}
