package com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills ViewHolder0's fields from the item view. Every lookup is required, so a layout missing
 * split_bar, tv_name or tv_all fails here rather than later.
 */
public class HChronicDiseaseManagementAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private HChronicDiseaseManagementAdapter.ViewHolder0 target;

  @UiThread
  public HChronicDiseaseManagementAdapter$ViewHolder0_ViewBinding(
      HChronicDiseaseManagementAdapter.ViewHolder0 target, View source) {
    this.target = target;

    target.splitBar = Utils.findRequiredView(source, R.id.split_bar, "field 'splitBar'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HChronicDiseaseManagementAdapter.ViewHolder0 target = this.target;
    // unbind works once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splitBar = null;
    target.tvName = null;
    target.tvAll = null;
  }
}
