package com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HChronicDiseaseManagementAdapter$ViewHolder9_ViewBinding implements Unbinder {
  private HChronicDiseaseManagementAdapter.ViewHolder9 target;

  @UiThread
  public HChronicDiseaseManagementAdapter$ViewHolder9_ViewBinding(
      HChronicDiseaseManagementAdapter.ViewHolder9 target, View source) {
    this.target = target;

    // Requires a tv_name TextView in the source view.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HChronicDiseaseManagementAdapter.ViewHolder9 target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
