package com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the apply row's button. The lookup is required, so a layout without tv_apply throws.
 * unbind clears the field and may run only once.
 */
public class HHospitalizationApplicationListAdapter$ApplyViewHolder_ViewBinding implements Unbinder {
  private HHospitalizationApplicationListAdapter.ApplyViewHolder target;

  @UiThread
  public HHospitalizationApplicationListAdapter$ApplyViewHolder_ViewBinding(HHospitalizationApplicationListAdapter.ApplyViewHolder target,
      View source) {
    this.target = target;

    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HHospitalizationApplicationListAdapter.ApplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApply = null;
  }
}
