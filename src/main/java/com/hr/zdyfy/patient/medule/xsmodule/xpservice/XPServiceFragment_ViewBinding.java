package com.hr.zdyfy.patient.medule.xsmodule.xpservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the fragment's views and click handlers from source, and unbind releases them. It may be
 * unbound only once.
 */
public class XPServiceFragment_ViewBinding implements Unbinder {
  private XPServiceFragment target;

  /**
   * Views that carry a click listener are kept here so unbind can detach the listeners after the
   * target's fields are cleared.
   */
  private View viewTvNetError;

  private View viewIvWjcx;

  private View viewIvHlzd;

  private View viewIvTcfw;

  private View viewIvLytcyy;

  private View viewIvYpps;

  @UiThread
  public XPServiceFragment_ViewBinding(final XPServiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source or the view has another type, so
    // every id below must exist in the inflated layout.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.pagerWrapper = Utils.findRequiredViewAsType(source, R.id.pager_wrapper, "field 'pagerWrapper'", FrameLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mImageView'", LinearLayout.class);
    target.mOverlayView = Utils.findRequiredView(source, R.id.overlay, "field 'mOverlayView'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mInterceptionLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mInterceptionLayout'", TouchInterceptionFrameLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'statusLayout'", FrameLayout.class);
    // tv_net_error is both a field and a click target, so it is looked up once and then cast. The
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onClick'");
    target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    viewTvNetError = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
    // These image views have no field on the target. Only a listener is bound, and all five pass
    // the clicked view to the same target.onClick.
    view = Utils.findRequiredView(source, R.id.iv_wjcx, "method 'onClick'");
    viewIvWjcx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hlzd, "method 'onClick'");
    viewIvHlzd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tcfw, "method 'onClick'");
    viewIvTcfw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lytcyy, "method 'onClick'");
    viewIvLytcyy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ypps, "method 'onClick'");
    viewIvYpps = view;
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
    XPServiceFragment target = this.target;
    // target is cleared before anything else, so any repeat call fails this check instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.mPager = null;
    target.pagerWrapper = null;
    target.slidingTabLayout = null;
    target.mImageView = null;
    target.mOverlayView = null;
    target.mTitleView = null;
    target.mInterceptionLayout = null;
    target.statusLayout = null;
    target.tvNetError = null;
    target.tvDataEmpty = null;

    // Removing the listeners drops the references the anonymous classes hold to the fragment.
    viewTvNetError.setOnClickListener(null);
    viewTvNetError = null;
    viewIvWjcx.setOnClickListener(null);
    viewIvWjcx = null;
    viewIvHlzd.setOnClickListener(null);
    viewIvHlzd = null;
    viewIvTcfw.setOnClickListener(null);
    viewIvTcfw = null;
    viewIvLytcyy.setOnClickListener(null);
    viewIvLytcyy = null;
    viewIvYpps.setOnClickListener(null);
    viewIvYpps = null;
  }
}
