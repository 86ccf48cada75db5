package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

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
 * Binds the fragment's five views and routes clicks on tv_net_error to onViewClicked.
 */
public class XZFPagerFramgent_ViewBinding implements Unbinder {
  private XZFPagerFramgent target;

  private View netErrorView;

  @UiThread
  public XZFPagerFramgent_ViewBinding(final XZFPagerFramgent target, View source) {
    this.target = target;

    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onViewClicked'");
    target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    // The view is kept so that unbind can detach its listener after target.tvNetError is cleared.
    netErrorView = view;
    // The debouncing listener drops a click that comes before the previous one is handled, so a
    // double tap on retry starts one load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
    target.rvServiceList = Utils.findRequiredViewAsType(source, R.id.rv_service_list, "field 'rvServiceList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XZFPagerFramgent target = this.target;
    // A second unbind throws. The nulled fields below are why the fragment checks its views for
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
    target.tvNetError = null;
    target.tvDataEmpty = null;
    target.rvServiceList = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listener removes the view's reference to the fragment.
    netErrorView.setOnClickListener(null);
    netErrorView = null;
  }
}
