package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Looks up tv_name and tv_sum in the doctor row. A missing view, or one that is not a TextView,
 * throws during construction.
 */
public class HWaitingSituationAdapter$DoctorRecommendedViewHolder_ViewBinding implements Unbinder {
  private HWaitingSituationAdapter.DoctorRecommendedViewHolder target;

  @UiThread
  public HWaitingSituationAdapter$DoctorRecommendedViewHolder_ViewBinding(
      HWaitingSituationAdapter.DoctorRecommendedViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HWaitingSituationAdapter.DoctorRecommendedViewHolder target = this.target;
    // Only one unbind is allowed. Calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSum = null;
  }
}
