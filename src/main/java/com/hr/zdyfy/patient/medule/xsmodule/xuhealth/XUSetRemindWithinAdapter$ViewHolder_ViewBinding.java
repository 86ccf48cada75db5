package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the package-visible tvOne and tvTwo from the item view. A missing id throws.
 */
public class XUSetRemindWithinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XUSetRemindWithinAdapter.ViewHolder target;

  @UiThread
  public XUSetRemindWithinAdapter$ViewHolder_ViewBinding(
      XUSetRemindWithinAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XUSetRemindWithinAdapter.ViewHolder target = this.target;
    // A null target means already unbound, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
  }
}
