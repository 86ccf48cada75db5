package com.hr.zdyfy.patient.medule.xsmodule.xsprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Assigns the ViewHolder's four text views. findRequiredViewAsType throws if an id is missing or
 * of another type. rootView is set by the ViewHolder itself.
 */
public class XSNoDrugAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XSNoDrugAdapter.ViewHolder target;

  @UiThread
  public XSNoDrugAdapter$ViewHolder_ViewBinding(XSNoDrugAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XSNoDrugAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
  }
}
