package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the four row views. Each id must exist in xn_adapter_medicine_info, otherwise the lookup
 * throws.
 */
public class XNMedicineInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XNMedicineInfoAdapter.ViewHolder target;

  @UiThread
  public XNMedicineInfoAdapter$ViewHolder_ViewBinding(XNMedicineInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    XNMedicineInfoAdapter.ViewHolder target = this.target;
    // A null target marks the binding as already released, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.view = null;
  }
}
