package com.hr.zdyfy.patient.medule.xsmodule.xrdoctor;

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
 * Binds the activity's views and routes clicks on the title-left, title-close and net-error views
 * to onClick.
 */
public class XRDoctorAppraiseActivity_ViewBinding implements Unbinder {
  private XRDoctorAppraiseActivity target;

  private View titleCloseView;

  private View netErrorView;

  private View titleLeftView;

  @UiThread
  public XRDoctorAppraiseActivity_ViewBinding(final XRDoctorAppraiseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // findRequiredView throws if the layout lacks the id; the description string goes into that
    // message.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // Debounced, so a second click arriving before the next frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orDoctorAppraiseRcv = Utils.findRequiredViewAsType(source, R.id.or_doctor_appraise_rcv, "field 'orDoctorAppraiseRcv'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onClick'");
    target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    netErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.flowlayoutOne = Utils.findRequiredViewAsType(source, R.id.flowlayout_one, "field 'flowlayoutOne'", XRFlowLayoutTwo.class);
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XRDoctorAppraiseActivity target = this.target;
    // Unbinding twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's null checks on fl and mSwipeRefreshLayout depend on these being cleared.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.orDoctorAppraiseRcv = null;
    target.fl = null;
    target.tvNetError = null;
    target.tvDataEmpty = null;
    target.mSwipeRefreshLayout = null;
    target.flowlayoutOne = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
