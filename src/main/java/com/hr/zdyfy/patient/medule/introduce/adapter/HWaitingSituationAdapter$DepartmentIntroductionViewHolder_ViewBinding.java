package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Looks up tv_name and tv_sum in the department row. A missing view, or one that is not a
 * TextView, throws while this object is built.
 */
public class HWaitingSituationAdapter$DepartmentIntroductionViewHolder_ViewBinding implements Unbinder {
  private HWaitingSituationAdapter.DepartmentIntroductionViewHolder target;

  @UiThread
  public HWaitingSituationAdapter$DepartmentIntroductionViewHolder_ViewBinding(
      HWaitingSituationAdapter.DepartmentIntroductionViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HWaitingSituationAdapter.DepartmentIntroductionViewHolder target = this.target;
    // Bindings can be cleared only once. A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSum = null;
  }
}
