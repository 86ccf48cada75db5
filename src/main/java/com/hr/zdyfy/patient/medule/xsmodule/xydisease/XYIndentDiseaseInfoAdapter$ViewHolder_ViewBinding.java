package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * viewLine and view are found as plain Views, the rest as TextViews. Any missing id, or a wrong
 * view type for the TextViews, throws at bind time.
 */
public class XYIndentDiseaseInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XYIndentDiseaseInfoAdapter.ViewHolder target;

  @UiThread
  public XYIndentDiseaseInfoAdapter$ViewHolder_ViewBinding(XYIndentDiseaseInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XYIndentDiseaseInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws. Nulling the fields releases the holder's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.viewLine = null;
    target.view = null;
    target.tvPrint = null;
  }
}
