package com.hr.zdyfy.patient.medule.xsmodule.xksurgery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the holder's four fields; a missing id or a view of another type makes
 * findRequiredViewAsType throw.
 */
public class XKSurgeryRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XKSurgeryRecordAdapter.ViewHolder target;

  @UiThread
  public XKSurgeryRecordAdapter$ViewHolder_ViewBinding(XKSurgeryRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XKSurgeryRecordAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
  }
}
