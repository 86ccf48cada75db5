package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HDoctorHomePagerAdapter$DepartmentIntroductionViewHolder_ViewBinding implements Unbinder {
  private HDoctorHomePagerAdapter.DepartmentIntroductionViewHolder target;

  @UiThread
  public HDoctorHomePagerAdapter$DepartmentIntroductionViewHolder_ViewBinding(HDoctorHomePagerAdapter.DepartmentIntroductionViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view has
    // another class. The quoted field name appears in that error.
    target.diDepartmentIntroduceTv = Utils.findRequiredViewAsType(source, R.id.di_department_introduce_tv, "field 'diDepartmentIntroduceTv'", TextView.class);
    target.diDepartmentIntroduceMoreTv = Utils.findRequiredViewAsType(source, R.id.di_department_introduce_more_tv, "field 'diDepartmentIntroduceMoreTv'", TextView.class);
    target.rlDepartmentIntroduceMoreTv = Utils.findRequiredViewAsType(source, R.id.rl_department_introduce_more_tv, "field 'rlDepartmentIntroduceMoreTv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDoctorHomePagerAdapter.DepartmentIntroductionViewHolder target = this.target;
    // A second unbind throws, and target is cleared first so it cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diDepartmentIntroduceTv = null;
    target.diDepartmentIntroduceMoreTv = null;
    target.rlDepartmentIntroduceMoreTv = null;
  }
}
