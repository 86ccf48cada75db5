package com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HChronicDiseaseFragment_ViewBinding implements Unbinder {
  private HChronicDiseaseFragment target;

  @UiThread
  public HChronicDiseaseFragment_ViewBinding(HChronicDiseaseFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.ry view or that view is not a RecyclerView.
    target.ryDisease = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ryDisease'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HChronicDiseaseFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryDisease = null;
  }
}
