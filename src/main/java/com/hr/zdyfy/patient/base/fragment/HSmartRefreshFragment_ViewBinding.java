package com.hr.zdyfy.patient.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Binds each field to its view by id. A missing view or a view of the wrong type throws while
 * binding.
 */
public class HSmartRefreshFragment_ViewBinding implements Unbinder {
  private HSmartRefreshFragment target;

  @UiThread
  public HSmartRefreshFragment_ViewBinding(HSmartRefreshFragment target, View source) {
    this.target = target;

    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * May run only once, because a second call throws. Afterwards the fragment's view fields are
   * null, so its flLoading null checks skip any work.
   */
  @Override
  @CallSuper
  public void unbind() {
    HSmartRefreshFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLoading = null;
    target.ry = null;
    target.llRoot = null;
    target.refreshLayout = null;
  }
}
