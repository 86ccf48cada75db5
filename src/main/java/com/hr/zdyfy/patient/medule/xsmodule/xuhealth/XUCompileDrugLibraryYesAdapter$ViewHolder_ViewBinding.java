package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the six text fields of a row. A layout missing any of these ids, or using a non-`TextView`
 * for one, throws at holder creation.
 */
public class XUCompileDrugLibraryYesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XUCompileDrugLibraryYesAdapter.ViewHolder target;

  @UiThread
  public XUCompileDrugLibraryYesAdapter$ViewHolder_ViewBinding(
      XUCompileDrugLibraryYesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XUCompileDrugLibraryYesAdapter.ViewHolder target = this.target;
    // Calling `unbind` twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
  }
}
