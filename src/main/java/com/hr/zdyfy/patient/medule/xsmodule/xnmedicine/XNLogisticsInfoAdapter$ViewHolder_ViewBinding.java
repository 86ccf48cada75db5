package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the holder's fields from the inflated row. A missing id throws, so
 * xn_adapter_logistics_info must contain all sixteen ids.
 */
public class XNLogisticsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XNLogisticsInfoAdapter.ViewHolder target;

  @UiThread
  public XNLogisticsInfoAdapter$ViewHolder_ViewBinding(XNLogisticsInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
    // Connector and divider views are bound as plain View, since the adapter only changes their
    // visibility and background.
    target.viewUpOne = Utils.findRequiredView(source, R.id.view_up_one, "field 'viewUpOne'");
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.viewBelowOne = Utils.findRequiredView(source, R.id.view_below_one, "field 'viewBelowOne'");
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
    target.tvStateOne = Utils.findRequiredViewAsType(source, R.id.tv_state_one, "field 'tvStateOne'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
    target.viewUpTwo = Utils.findRequiredView(source, R.id.view_up_two, "field 'viewUpTwo'");
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.viewBelowTwo = Utils.findRequiredView(source, R.id.view_below_two, "field 'viewBelowTwo'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.tvStateTwo = Utils.findRequiredViewAsType(source, R.id.tv_state_two, "field 'tvStateTwo'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XNLogisticsInfoAdapter.ViewHolder target = this.target;
    // A null target marks the binding as already released, so a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only references are cleared. This binding attaches no listeners, so there is nothing to
    // detach.
    target.tvTimeOne = null;
    target.viewUpOne = null;
    target.ivOne = null;
    target.viewBelowOne = null;
    target.viewOne = null;
    target.tvNameOne = null;
    target.tvStateOne = null;
    target.llOne = null;
    target.tvTimeTwo = null;
    target.viewUpTwo = null;
    target.ivTwo = null;
    target.viewBelowTwo = null;
    target.viewTwo = null;
    target.tvNameTwo = null;
    target.tvStateTwo = null;
    target.llTwo = null;
  }
}
