package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * ButterKnife binding that fills the four row TextViews from the inflated item view.
 */
public class XJOrderRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XJOrderRecordAdapter.ViewHolder target;

  @UiThread
  public XJOrderRecordAdapter$ViewHolder_ViewBinding(XJOrderRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.tvFacility = Utils.findRequiredViewAsType(source, R.id.tv_facility, "field 'tvFacility'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XJOrderRecordAdapter.ViewHolder target = this.target;
    // unbind may run only once. A second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFacility = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvAddress = null;
  }
}
