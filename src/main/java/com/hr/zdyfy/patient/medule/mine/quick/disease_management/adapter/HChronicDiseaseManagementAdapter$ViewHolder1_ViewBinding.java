package com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * The rl_root view is required and must be a RelativeLayout.
 */
public class HChronicDiseaseManagementAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private HChronicDiseaseManagementAdapter.ViewHolder1 target;

  @UiThread
  public HChronicDiseaseManagementAdapter$ViewHolder1_ViewBinding(
      HChronicDiseaseManagementAdapter.ViewHolder1 target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HChronicDiseaseManagementAdapter.ViewHolder1 target = this.target;
    // A second unbind throws, and fields are nulled only on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
  }
}
