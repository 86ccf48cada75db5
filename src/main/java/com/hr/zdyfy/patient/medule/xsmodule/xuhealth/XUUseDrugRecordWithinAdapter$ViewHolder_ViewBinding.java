package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the holder's four TextViews from the item view. unbind clears them.
 */
public class XUUseDrugRecordWithinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XUUseDrugRecordWithinAdapter.ViewHolder target;

  @UiThread
  public XUUseDrugRecordWithinAdapter$ViewHolder_ViewBinding(
      XUUseDrugRecordWithinAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup, so the item layout must contain each id as a TextView.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XUUseDrugRecordWithinAdapter.ViewHolder target = this.target;
    // unbind works once only. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
  }
}
