package com.hr.zdyfy.patient.medule.medical.waiting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the holder's two TextViews by id. A layout without tv_name or tv_state makes
 * findRequiredViewAsType throw here.
 */
public class HWaitingSignAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HWaitingSignAdapter.ViewHolderList target;

  @UiThread
  public HWaitingSignAdapter$ViewHolderList_ViewBinding(HWaitingSignAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HWaitingSignAdapter.ViewHolderList target = this.target;
    // unbind may run only once. The target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvState = null;
  }
}
