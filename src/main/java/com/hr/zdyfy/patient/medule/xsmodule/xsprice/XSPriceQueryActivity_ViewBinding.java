package com.hr.zdyfy.patient.medule.xsmodule.xsprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class XSPriceQueryActivity_ViewBinding implements Unbinder {
  private XSPriceQueryActivity target;

  private View viewTitleClose;

  private View viewSearchClear;

  private View viewTitleLeft;

  private View viewSearchButton;

  @UiThread
  public XSPriceQueryActivity_ViewBinding(final XSPriceQueryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // The debouncing listener ignores a repeat click that arrives before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.mWSMenuTab = Utils.findRequiredViewAsType(source, R.id.work_station_menu_tab, "field 'mWSMenuTab'", EnhanceTabLayout.class);
    target.mWSViewPager = Utils.findRequiredViewAsType(source, R.id.work_station_vp, "field 'mWSViewPager'", ViewPager.class);
    target.medicalFmSearchEt = Utils.findRequiredViewAsType(source, R.id.medical_fm_search_et, "field 'medicalFmSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear_tv, "field 'searchClearTv' and method 'onViewClicked'");
    target.searchClearTv = Utils.castView(view, R.id.search_clear_tv, "field 'searchClearTv'", ImageView.class);
    viewSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title_left has no field in the activity; only its click is bound. The view is kept so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_fm_search_tv, "method 'onViewClicked'");
    viewSearchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XSPriceQueryActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.mWSMenuTab = null;
    target.mWSViewPager = null;
    target.medicalFmSearchEt = null;
    target.searchClearTv = null;

    // Detaching the listeners stops these views from holding on to the activity after unbind.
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
