package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Binds each view to its field on the target. Clicks on four views all go to onViewClicked, which
 * switches on the view id.
 */
public class XSDiseaseCaseSearchActivity_ViewBinding implements Unbinder {
  private XSDiseaseCaseSearchActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewSearchClear;

  private View viewSearchButton;

  @UiThread
  public XSDiseaseCaseSearchActivity_ViewBinding(final XSDiseaseCaseSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, so a missing view fails here
    // at startup.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener drops a click that arrives before a previous click on any bound
    // view has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.medicalFmSearchEt = Utils.findRequiredViewAsType(source, R.id.medical_fm_search_et, "field 'medicalFmSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear_tv, "field 'searchClearTv' and method 'onViewClicked'");
    target.searchClearTv = Utils.castView(view, R.id.search_clear_tv, "field 'searchClearTv'", ImageView.class);
    viewSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    // tv_title_left and medical_fm_search_tv have no field on the target; they are bound only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_fm_search_tv, "method 'onViewClicked'");
    viewSearchButton = view;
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
    XSDiseaseCaseSearchActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.medicalFmSearchEt = null;
    target.searchClearTv = null;
    target.ry = null;
    target.flLoading = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners stops the views from keeping the target reachable through them.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSearchButton.setOnClickListener(null);
    viewSearchButton = null;
  }
}
