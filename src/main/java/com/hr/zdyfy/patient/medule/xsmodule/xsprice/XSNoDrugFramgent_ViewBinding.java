package com.hr.zdyfy.patient.medule.xsmodule.xsprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Binds the fragment's views and the retry click. Every lookup throws if the id is missing or of
 * the wrong type.
 */
public class XSNoDrugFramgent_ViewBinding implements Unbinder {
  private XSNoDrugFramgent target;

  private View netErrorView;

  @UiThread
  public XSNoDrugFramgent_ViewBinding(final XSNoDrugFramgent target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onViewClicked'");
    target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    // Kept so unbind can detach the click listener.
    netErrorView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XSNoDrugFramgent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    // These nulled fields are why the fragment null-checks fl and mSwipeRefreshLayout in late
    // callbacks.
    target.rv = null;
    target.mSwipeRefreshLayout = null;
    target.fl = null;
    target.tvNetError = null;
    target.tvDataEmpty = null;

    netErrorView.setOnClickListener(null);
    netErrorView = null;
  }
}
