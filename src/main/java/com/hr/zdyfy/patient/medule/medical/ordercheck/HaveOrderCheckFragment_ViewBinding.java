package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the list and the refresh layout of HaveOrderCheckFragment. It sets no click handlers.
 */
public class HaveOrderCheckFragment_ViewBinding implements Unbinder {
  private HaveOrderCheckFragment target;

  @UiThread
  public HaveOrderCheckFragment_ViewBinding(HaveOrderCheckFragment target, View source) {
    this.target = target;

    target.ocfRcv = Utils.findRequiredViewAsType(source, R.id.ocf_rcv, "field 'ocfRcv'", RecyclerView.class);
    target.ocfSrl = Utils.findRequiredViewAsType(source, R.id.ocf_srl, "field 'ocfSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveOrderCheckFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ocfRcv = null;
    target.ocfSrl = null;
  }
}
