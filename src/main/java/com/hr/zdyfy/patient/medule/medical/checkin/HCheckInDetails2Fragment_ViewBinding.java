package com.hr.zdyfy.patient.medule.medical.checkin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the four required views of HCheckInDetails2Fragment. A layout missing any of these ids
 * fails at bind time.
 */
public class HCheckInDetails2Fragment_ViewBinding implements Unbinder {
  private HCheckInDetails2Fragment target;

  @UiThread
  public HCheckInDetails2Fragment_ViewBinding(HCheckInDetails2Fragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  /**
   * Nulls the bound fields. target is cleared first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    HCheckInDetails2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.flLoading = null;
    target.tvDeptName = null;
    target.tvNum = null;
  }
}
