package com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

public class HChronicSwipRefreshFragment_ViewBinding implements Unbinder {
  private HChronicSwipRefreshFragment target;

  /**
   * All four views must exist in source with these types, or ButterKnife throws. The layout must
   * hold fl_loading, ry, ll_root and swip.
   */
  @UiThread
  public HChronicSwipRefreshFragment_ViewBinding(HChronicSwipRefreshFragment target, View source) {
    this.target = target;

    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HChronicSwipRefreshFragment target = this.target;
    // Only one unbind is allowed; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what make the fragment's flLoading null checks skip their work after the
    // view is gone.
    target.flLoading = null;
    target.ry = null;
    target.llRoot = null;
    target.swip = null;
  }
}
