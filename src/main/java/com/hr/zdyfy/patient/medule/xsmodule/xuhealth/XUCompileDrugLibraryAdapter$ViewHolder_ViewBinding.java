package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views of one row holder. Every view listed is required, so a layout lacking any of
 * these ids fails when the holder is created.
 */
public class XUCompileDrugLibraryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XUCompileDrugLibraryAdapter.ViewHolder target;

  @UiThread
  public XUCompileDrugLibraryAdapter$ViewHolder_ViewBinding(
      XUCompileDrugLibraryAdapter.ViewHolder target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent or the view is not a `TextView`.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    // `viewShow` is bound as a plain `View`, so any view type may carry this id.
    target.viewShow = Utils.findRequiredView(source, R.id.view_show, "field 'viewShow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    XUCompileDrugLibraryAdapter.ViewHolder target = this.target;
    // `unbind` may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder be kept without holding on to its views.
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.viewShow = null;
  }
}
