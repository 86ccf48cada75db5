package com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the row's only text view. A layout without a TextView at id tv throws when the holder is
 * built.
 */
public class HHospitalizationSearchListAdapter$SearchDeptViewHolder_ViewBinding implements Unbinder {
  private HHospitalizationSearchListAdapter.SearchDeptViewHolder target;

  @UiThread
  public HHospitalizationSearchListAdapter$SearchDeptViewHolder_ViewBinding(
      HHospitalizationSearchListAdapter.SearchDeptViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HHospitalizationSearchListAdapter.SearchDeptViewHolder target = this.target;
    // A second unbind throws. Clearing the field releases the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
