package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Links ViewHolder0's fields to the row layout. ll_index_group must be a LinearLayout and the
 * other two TextViews, or the lookup throws naming the field.
 */
public class HDataManagementBodyMassIndexAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private HDataManagementBodyMassIndexAdapter.ViewHolder0 target;

  @UiThread
  public HDataManagementBodyMassIndexAdapter$ViewHolder0_ViewBinding(HDataManagementBodyMassIndexAdapter.ViewHolder0 target,
      View source) {
    this.target = target;

    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.tvIndexUnit = Utils.findRequiredViewAsType(source, R.id.tv_index_unit, "field 'tvIndexUnit'", TextView.class);
    target.llIndexGroup = Utils.findRequiredViewAsType(source, R.id.ll_index_group, "field 'llIndexGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDataManagementBodyMassIndexAdapter.ViewHolder0 target = this.target;
    // A second unbind is rejected. After the first call all three fields are null, so the holder
    // must not be bound to data again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexName = null;
    target.tvIndexUnit = null;
    target.llIndexGroup = null;
  }
}
