package com.hr.zdyfy.patient.medule.medical.checkin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

public class HCheckInDetails1Fragment_ViewBinding implements Unbinder {
  private HCheckInDetails1Fragment target;

  @UiThread
  public HCheckInDetails1Fragment_ViewBinding(HCheckInDetails1Fragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvOphthalmology1 = Utils.findRequiredViewAsType(source, R.id.tv_ophthalmology1, "field 'tvOphthalmology1'", TextView.class);
    target.tvOphthalmology2 = Utils.findRequiredViewAsType(source, R.id.tv_ophthalmology2, "field 'tvOphthalmology2'", TextView.class);
    target.tvOphthalmology3 = Utils.findRequiredViewAsType(source, R.id.tv_ophthalmology3, "field 'tvOphthalmology3'", TextView.class);
    target.llOphthalmology1 = Utils.findRequiredViewAsType(source, R.id.ll_ophthalmology1, "field 'llOphthalmology1'", LinearLayout.class);
    target.viwpager = Utils.findRequiredViewAsType(source, R.id.viwpager, "field 'viwpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.flTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'flTab'", FrameLayout.class);
  }

  /**
   * Nulls every bound field so the fragment keeps no views after teardown. target is cleared
   * first, so a second call throws instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    HCheckInDetails1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.flLoading = null;
    target.tvDeptName = null;
    target.tvNum = null;
    target.tvOphthalmology1 = null;
    target.tvOphthalmology2 = null;
    target.tvOphthalmology3 = null;
    target.llOphthalmology1 = null;
    target.viwpager = null;
    target.tabLayout = null;
    target.flTab = null;
  }
}
