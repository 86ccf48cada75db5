package com.hr.zdyfy.patient.medule.medical.testin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Fills the activity's annotated fields from source by id and routes four views to onViewClicked.
 * unbind() reverses both steps.
 */
public class HTestInhisActivity_ViewBinding implements Unbinder {
  private HTestInhisActivity target;

  private View viewTvTitleClose;

  private View viewTvTitleRight;

  private View viewRlSelect;

  /**
   * tv_title_left has no field on the target, so this reference is the only handle unbind() has
   * for clearing its listener.
   */
  private View viewTvTitleLeft;

  @UiThread
  public HTestInhisActivity_ViewBinding(final HTestInhisActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source, so the layout must contain
    // every id used here.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTvTitleClose = view;
    // All four views share onViewClicked, so the View passed in is the only way to tell which one
    // was tapped. The debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    viewRlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HTestInhisActivity target = this.target;
    // target is cleared right after this check, so a second unbind() throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.tvTime = null;
    target.rlSelect = null;
    target.ry = null;
    target.flLoading = null;
    target.swip = null;

    // The listeners capture target. Removing them stops the views from keeping the activity
    // reachable after unbind.
    viewTvTitleClose.setOnClickListener(null);
    viewTvTitleClose = null;
    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;
    viewRlSelect.setOnClickListener(null);
    viewRlSelect = null;
    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;
  }
}
