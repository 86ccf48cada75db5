package com.hr.zdyfy.patient.medule.medical.checkin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HCheckInSignFragment1_ViewBinding implements Unbinder {
  private HCheckInSignFragment1 target;

  @UiThread
  public HCheckInSignFragment1_ViewBinding(HCheckInSignFragment1 target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from the layout or has a different type.
    target.checkLlRoot = Utils.findRequiredViewAsType(source, R.id.check_ll_root, "field 'checkLlRoot'", LinearLayout.class);
    target.checkRl = Utils.findRequiredViewAsType(source, R.id.check_rl, "field 'checkRl'", RelativeLayout.class);
    target.checkTab = Utils.findRequiredViewAsType(source, R.id.check_tab, "field 'checkTab'", TabLayout.class);
    target.checkVp = Utils.findRequiredViewAsType(source, R.id.check_vp, "field 'checkVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HCheckInSignFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.checkLlRoot = null;
    target.checkRl = null;
    target.checkTab = null;
    target.checkVp = null;
  }
}
