package com.hr.zdyfy.patient.medule.introduce.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Looks up the two RecyclerViews by id. A missing view or a view of the wrong type throws at bind
 * time, naming the field.
 */
public class DepartmentsIntroduceFragment_ViewBinding implements Unbinder {
  private DepartmentsIntroduceFragment target;

  @UiThread
  public DepartmentsIntroduceFragment_ViewBinding(DepartmentsIntroduceFragment target,
      View source) {
    this.target = target;

    target.departmentsParents = Utils.findRequiredViewAsType(source, R.id.departments_parents, "field 'departmentsParents'", RecyclerView.class);
    target.departmentsChildren = Utils.findRequiredViewAsType(source, R.id.departments_children, "field 'departmentsChildren'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentsIntroduceFragment target = this.target;
    // A second unbind throws. Nulling the fields lets the fragment drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentsParents = null;
    target.departmentsChildren = null;
  }
}
