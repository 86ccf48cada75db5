package com.hr.zdyfy.patient.medule.introduce.guidance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HDiseaseFragment_ViewBinding implements Unbinder {
  private HDiseaseFragment target;

  @UiThread
  public HDiseaseFragment_ViewBinding(HDiseaseFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.ry view or that view is not a RecyclerView.
    target.ryDisease = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ryDisease'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDiseaseFragment target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail instead of clearing twice.
    this.target = null;

    target.ryDisease = null;
  }
}
