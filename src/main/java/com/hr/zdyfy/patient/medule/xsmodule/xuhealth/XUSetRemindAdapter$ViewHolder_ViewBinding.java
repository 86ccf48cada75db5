package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Assigns the ten view fields of XUSetRemindAdapter.ViewHolder from the row view. Every id is
 * required and must have the matching widget type, or binding throws. The fields stay
 * package-visible so this class can set them.
 */
public class XUSetRemindAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XUSetRemindAdapter.ViewHolder target;

  @UiThread
  public XUSetRemindAdapter$ViewHolder_ViewBinding(XUSetRemindAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeTwo = Utils.findRequiredViewAsType(source, R.id.tv_three_two, "field 'tvThreeTwo'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.rvFive = Utils.findRequiredViewAsType(source, R.id.rv_five, "field 'rvFive'", RecyclerView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
    target.llEight = Utils.findRequiredViewAsType(source, R.id.ll_eight, "field 'llEight'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XUSetRemindAdapter.ViewHolder target = this.target;
    // target marks the bound state. unbind clears it first, so a second call throws, and then
    // nulls every view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.ivTwo = null;
    target.tvThree = null;
    target.tvThreeTwo = null;
    target.tvFour = null;
    target.rvFive = null;
    target.tvSix = null;
    target.tvSeven = null;
    target.llEight = null;
    target.llThree = null;
  }
}
