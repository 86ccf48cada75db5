package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Links ViewHolder0's fields to views in its row layout. Each lookup throws if the id is absent or
 * the view is not a TextView, naming the field in the message.
 */
public class HDataManagementAddAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private HDataManagementAddAdapter.ViewHolder0 target;

  @UiThread
  public HDataManagementAddAdapter$ViewHolder0_ViewBinding(HDataManagementAddAdapter.ViewHolder0 target, View source) {
    this.target = target;

    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.tvIndexCode = Utils.findRequiredViewAsType(source, R.id.tv_index_code, "field 'tvIndexCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDataManagementAddAdapter.ViewHolder0 target = this.target;
    // A second unbind is rejected. After the first call both fields are null, so the holder must
    // not be bound to data again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexName = null;
    target.tvIndexCode = null;
  }
}
