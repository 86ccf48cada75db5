package com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HChronicDiseaseManagementAdapter$ViewHolder5_ViewBinding implements Unbinder {
  private HChronicDiseaseManagementAdapter.ViewHolder5 target;

  @UiThread
  public HChronicDiseaseManagementAdapter$ViewHolder5_ViewBinding(
      HChronicDiseaseManagementAdapter.ViewHolder5 target, View source) {
    this.target = target;

    // Only tv_name is bound, and it must be a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HChronicDiseaseManagementAdapter.ViewHolder5 target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
