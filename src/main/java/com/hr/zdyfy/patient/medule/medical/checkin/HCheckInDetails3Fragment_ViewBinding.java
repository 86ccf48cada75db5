package com.hr.zdyfy.patient.medule.medical.checkin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the required RecyclerView. A layout without R.id.ry fails at bind time.
 */
public class HCheckInDetails3Fragment_ViewBinding implements Unbinder {
  private HCheckInDetails3Fragment target;

  @UiThread
  public HCheckInDetails3Fragment_ViewBinding(HCheckInDetails3Fragment target, View source) {
    this.target = target;

    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
  }

  /**
   * Nulls ry. target is cleared first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    HCheckInDetails3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry = null;
  }
}
