package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the holder's three text fields and the selection box from the row view. A missing id in
 * the row layout makes the constructor throw.
 */
public class XZBRenewSetMealAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XZBRenewSetMealAdapter.ViewHolder target;

  @UiThread
  public XZBRenewSetMealAdapter$ViewHolder_ViewBinding(XZBRenewSetMealAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
  }

  /**
   * Allowed once. target is cleared before the fields, so a repeated call throws at the null
   * check.
   */
  @Override
  @CallSuper
  public void unbind() {
    XZBRenewSetMealAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.llSelect = null;
  }
}
