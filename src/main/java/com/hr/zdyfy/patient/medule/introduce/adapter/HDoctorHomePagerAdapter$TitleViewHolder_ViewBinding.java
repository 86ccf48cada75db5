package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HDoctorHomePagerAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private HDoctorHomePagerAdapter.TitleViewHolder target;

  @UiThread
  public HDoctorHomePagerAdapter$TitleViewHolder_ViewBinding(HDoctorHomePagerAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist as TextViews in the title layout used by view types 1 and 2.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDoctorHomePagerAdapter.TitleViewHolder target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvArrow = null;
  }
}
