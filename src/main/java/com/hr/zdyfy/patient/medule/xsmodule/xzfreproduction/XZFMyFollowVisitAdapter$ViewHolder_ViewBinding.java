package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the row's five views by id. findRequiredViewAsType fails, naming the field, if the layout
 * lacks an id or the view has another type.
 */
public class XZFMyFollowVisitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XZFMyFollowVisitAdapter.ViewHolder target;

  @UiThread
  public XZFMyFollowVisitAdapter$ViewHolder_ViewBinding(XZFMyFollowVisitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XZFMyFollowVisitAdapter.ViewHolder target = this.target;
    // A second unbind throws. target is cleared before the fields so the holder is no longer
    // referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.rlButton = null;
  }
}
