package com.hr.zdyfy.patient.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds each field to its view by id. A missing view or a view of the wrong type throws while
 * binding.
 */
public class HSelectorDeptFragment_ViewBinding implements Unbinder {
  private HSelectorDeptFragment target;

  @UiThread
  public HSelectorDeptFragment_ViewBinding(HSelectorDeptFragment target, View source) {
    this.target = target;

    target.ryDept = Utils.findRequiredViewAsType(source, R.id.ry_dept, "field 'ryDept'", RecyclerView.class);
    target.ryDoctor = Utils.findRequiredViewAsType(source, R.id.ry_doctor, "field 'ryDoctor'", RecyclerView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flLoadingRight = Utils.findRequiredViewAsType(source, R.id.fl_loading_right, "field 'flLoadingRight'", LoadingFrameLayout.class);
  }

  /**
   * May run only once: a second call throws, because target is cleared first. Afterwards the
   * fragment's view fields are null, which its null checks rely on.
   */
  @Override
  @CallSuper
  public void unbind() {
    HSelectorDeptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryDept = null;
    target.ryDoctor = null;
    target.flLoading = null;
    target.llRoot = null;
    target.flLoadingRight = null;
  }
}
