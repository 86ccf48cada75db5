package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Butter Knife binding for the two lists. findRequiredViewAsType throws if either id is missing
 * from the layout or has another type.
 */
public class DepartmentsSelectFragment_ViewBinding implements Unbinder {
  private DepartmentsSelectFragment target;

  @UiThread
  public DepartmentsSelectFragment_ViewBinding(DepartmentsSelectFragment target, View source) {
    this.target = target;

    target.departmentsParents = Utils.findRequiredViewAsType(source, R.id.departments_parents, "field 'departmentsParents'", RecyclerView.class);
    target.departmentsChildren = Utils.findRequiredViewAsType(source, R.id.departments_children, "field 'departmentsChildren'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentsSelectFragment target = this.target;
    // unbind may run only once. Afterwards the fragment holds no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentsParents = null;
    target.departmentsChildren = null;
  }
}
