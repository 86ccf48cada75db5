package com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HChronicDiseaseManagementAdapter$ViewHolder6_ViewBinding implements Unbinder {
  private HChronicDiseaseManagementAdapter.ViewHolder6 target;

  @UiThread
  public HChronicDiseaseManagementAdapter$ViewHolder6_ViewBinding(
      HChronicDiseaseManagementAdapter.ViewHolder6 target, View source) {
    this.target = target;

    // ll_name must be a LinearLayout; bindGridItem rewrites its margins on every bind.
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HChronicDiseaseManagementAdapter.ViewHolder6 target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llName = null;
    target.tvName = null;
  }
}
