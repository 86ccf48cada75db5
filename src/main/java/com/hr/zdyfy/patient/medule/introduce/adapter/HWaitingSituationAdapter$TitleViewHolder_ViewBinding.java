package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Looks up tv_name and tv_sum in the title row. A missing or mistyped view throws during
 * construction.
 */
public class HWaitingSituationAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private HWaitingSituationAdapter.TitleViewHolder target;

  @UiThread
  public HWaitingSituationAdapter$TitleViewHolder_ViewBinding(
      HWaitingSituationAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HWaitingSituationAdapter.TitleViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSum = null;
  }
}
