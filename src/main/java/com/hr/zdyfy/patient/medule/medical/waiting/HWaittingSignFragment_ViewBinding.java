package com.hr.zdyfy.patient.medule.medical.waiting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds R.id.ry into recyclerView. A missing view, or one of another type, fails when this is
 * constructed.
 */
public class HWaittingSignFragment_ViewBinding implements Unbinder {
  private HWaittingSignFragment target;

  @UiThread
  public HWaittingSignFragment_ViewBinding(HWaittingSignFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HWaittingSignFragment target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
