package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HDoctorHomePagerAdapter$DeptListViewHolder_ViewBinding implements Unbinder {
  private HDoctorHomePagerAdapter.DeptListViewHolder target;

  @UiThread
  public HDoctorHomePagerAdapter$DeptListViewHolder_ViewBinding(HDoctorHomePagerAdapter.DeptListViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout as a TextView, otherwise binding throws and names the
    // field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDoctorHomePagerAdapter.DeptListViewHolder target = this.target;
    // Calling unbind twice throws. After the first call the holder's views are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLocal = null;
    target.tvDetails = null;
  }
}
