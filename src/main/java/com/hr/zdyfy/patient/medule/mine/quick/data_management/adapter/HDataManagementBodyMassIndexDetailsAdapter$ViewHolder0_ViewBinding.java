package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the date text view of ViewHolder0 and clears it again in unbind.
 */
public class HDataManagementBodyMassIndexDetailsAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private HDataManagementBodyMassIndexDetailsAdapter.ViewHolder0 target;

  @UiThread
  public HDataManagementBodyMassIndexDetailsAdapter$ViewHolder0_ViewBinding(
      HDataManagementBodyMassIndexDetailsAdapter.ViewHolder0 target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout has no view with this id or the
    // view is not a TextView.
    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDataManagementBodyMassIndexDetailsAdapter.ViewHolder0 target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexName = null;
  }
}
