package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the index name and advice text views of ViewHolder2 and clears them again in unbind.
 */
public class HDataManagementBodyMassIndexDetailsAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private HDataManagementBodyMassIndexDetailsAdapter.ViewHolder2 target;

  @UiThread
  public HDataManagementBodyMassIndexDetailsAdapter$ViewHolder2_ViewBinding(
      HDataManagementBodyMassIndexDetailsAdapter.ViewHolder2 target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout has no view with this id or the
    // view is not a TextView.
    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDataManagementBodyMassIndexDetailsAdapter.ViewHolder2 target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexName = null;
    target.tvAdvice = null;
  }
}
