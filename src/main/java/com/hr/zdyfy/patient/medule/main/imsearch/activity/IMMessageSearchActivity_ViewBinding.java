package com.hr.zdyfy.patient.medule.main.imsearch.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class IMMessageSearchActivity_ViewBinding implements Unbinder {
  private IMMessageSearchActivity target;

  @UiThread
  public IMMessageSearchActivity_ViewBinding(IMMessageSearchActivity target, View source) {
    this.target = target;
    // Each id must resolve to a view of the given type, or the lookup throws.
    target.drawerLeft = Utils.findRequiredViewAsType(source, R.id.drawer_left, "field 'drawerLeft'", FrameLayout.class);
    target.drawerRight = Utils.findRequiredViewAsType(source, R.id.drawer_right, "field 'drawerRight'", FrameLayout.class);
    target.drawerlaout = Utils.findRequiredViewAsType(source, R.id.drawerlaout, "field 'drawerlaout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMMessageSearchActivity target = this.target;
    // A second unbind throws. The target reference is cleared before the fields, so the activity
    // no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.drawerLeft = null;
    target.drawerRight = null;
    target.drawerlaout = null;
  }
}
