package com.hr.zdyfy.patient.medule.medical.checkin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds tv_name and tv_state. Both ids must exist in the inflated layout as TextViews, or binding
 * fails when the holder is created.
 */
public class HCheckInDetailsAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HCheckInDetailsAdapter.ViewHolderList target;

  @UiThread
  public HCheckInDetailsAdapter$ViewHolderList_ViewBinding(HCheckInDetailsAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HCheckInDetailsAdapter.ViewHolderList target = this.target;
    // Unbinding works once. The target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvState = null;
  }
}
