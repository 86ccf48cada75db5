package com.hr.zdyfy.patient.medule.medical.checkin_new.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the holder's three view fields from the inflated row. unbind clears them again.
 */
public class HNewCheckInSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HNewCheckInSecondAdapter.ViewHolder target;

  @UiThread
  public HNewCheckInSecondAdapter$ViewHolder_ViewBinding(HNewCheckInSecondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks the id, so a renamed id fails at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HNewCheckInSecondAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvState = null;
    target.viewLine = null;
  }
}
