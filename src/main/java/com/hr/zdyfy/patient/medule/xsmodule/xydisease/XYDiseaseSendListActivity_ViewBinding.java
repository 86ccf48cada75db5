package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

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
 * Binds the list screen's views and sends taps on the close, network-error, right and left title
 * views to target.onClick.
 */
public class XYDiseaseSendListActivity_ViewBinding implements Unbinder {
  private XYDiseaseSendListActivity target;

  /**
   * These references exist only so that unbind can detach the click listeners.
   */
  private View closeButton;

  private View netErrorView;

  private View titleRightView;

  private View titleLeftView;

  @UiThread
  public XYDiseaseSendListActivity_ViewBinding(final XYDiseaseSendListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The description names both the field and the method, so a missing view reports every binding
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    // castView throws if the view found is not a TextView.
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    closeButton = view;
    // A debouncing listener drops a repeat tap until the main thread has handled the first one.
    // The guard is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, the frame and the empty-state text get no click handling.
    target.orDoctorAppraiseRcv = Utils.findRequiredViewAsType(source, R.id.or_doctor_appraise_rcv, "field 'orDoctorAppraiseRcv'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onClick'");
    target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    netErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left title view has no field. Only its click is bound, so titleLeftView is the only
    // reference to it here.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XYDiseaseSendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails fast instead of clearing twice.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.orDoctorAppraiseRcv = null;
    target.fl = null;
    target.tvNetError = null;
    target.tvDataEmpty = null;
    target.mSwipeRefreshLayout = null;
    target.tvTitleRight = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    closeButton.setOnClickListener(null);
    closeButton = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
