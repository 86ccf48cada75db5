package com.hr.zdyfy.patient.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HViewPagerFragment_ViewBinding implements Unbinder {
  private HViewPagerFragment target;

  @UiThread
  public HViewPagerFragment_ViewBinding(HViewPagerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.vpDisease = Utils.findRequiredViewAsType(source, R.id.vp_disease, "field 'vpDisease'", ViewPager.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
    target.vpLl = Utils.findRequiredViewAsType(source, R.id.vp_ll, "field 'vpLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HViewPagerFragment target = this.target;
    // Clearing twice throws; target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpDisease = null;
    target.llDot = null;
    target.vpLl = null;
  }
}
