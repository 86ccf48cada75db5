package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the five TextViews of one record row. The constructor runs from ButterKnife.bind in
 * ViewHolder.
 */
public class XZBBuyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {

  private XZBBuyRecordAdapter.ViewHolder target;

  @UiThread
  public XZBBuyRecordAdapter$ViewHolder_ViewBinding(final XZBBuyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;
    // Each lookup throws if the inflated xzb_adapter_buy_record layout lacks the id.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'",
        TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'",
        TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'",
        TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'",
        TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once. A second call throws because target is already null.
    XZBBuyRecordAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
  }
}
