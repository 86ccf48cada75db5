package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Links all five ViewHolder0 fields to the row layout. Each must exist and be a TextView, or the
 * lookup throws naming the missing field.
 */
public class HDataManagementAllDataAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private HDataManagementAllDataAdapter.ViewHolder0 target;

  @UiThread
  public HDataManagementAllDataAdapter$ViewHolder0_ViewBinding(HDataManagementAllDataAdapter.ViewHolder0 target, View source) {
    this.target = target;

    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.tvIndexUnit = Utils.findRequiredViewAsType(source, R.id.tv_index_unit, "field 'tvIndexUnit'", TextView.class);
    target.tvIndexMark = Utils.findRequiredViewAsType(source, R.id.tv_index_mark, "field 'tvIndexMark'", TextView.class);
    target.tvIndexCode = Utils.findRequiredViewAsType(source, R.id.tv_index_code, "field 'tvIndexCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDataManagementAllDataAdapter.ViewHolder0 target = this.target;
    // A second unbind is rejected. After the first call every field is null, so the holder must
    // not be bound to data again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelect = null;
    target.tvIndexName = null;
    target.tvIndexUnit = null;
    target.tvIndexMark = null;
    target.tvIndexCode = null;
  }
}
