package com.hr.zdyfy.patient.medule.medical.hospitalization_application.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the three views of HHospitalizationSearchFragment. findRequiredViewAsType throws if an id
 * is missing from the layout or has another view type.
 */
public class HHospitalizationSearchFragment_ViewBinding implements Unbinder {
  private HHospitalizationSearchFragment target;

  @UiThread
  public HHospitalizationSearchFragment_ViewBinding(HHospitalizationSearchFragment target,
      View source) {
    this.target = target;

    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HHospitalizationSearchFragment target = this.target;
    // Unbinding may happen only once. Afterwards the fragment's view fields are null, which its
    // show methods check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry = null;
    target.flLoading = null;
    target.swip = null;
  }
}
