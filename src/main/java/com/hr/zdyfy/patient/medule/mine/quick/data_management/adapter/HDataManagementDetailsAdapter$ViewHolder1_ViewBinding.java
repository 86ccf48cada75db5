package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills ViewHolder1's views. Both ids are required, so a layout that lacks either, or has a
 * non-TextView there, throws at bind time.
 */
public class HDataManagementDetailsAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private HDataManagementDetailsAdapter.ViewHolder1 target;

  @UiThread
  public HDataManagementDetailsAdapter$ViewHolder1_ViewBinding(
      HDataManagementDetailsAdapter.ViewHolder1 target, View source) {
    this.target = target;

    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  /**
   * May run only once. A second call throws, and clearing the fields lets the holder drop its
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HDataManagementDetailsAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexName = null;
    target.tvRemark = null;
  }
}
