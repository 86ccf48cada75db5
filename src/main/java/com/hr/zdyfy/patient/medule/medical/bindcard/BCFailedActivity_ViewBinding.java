package com.hr.zdyfy.patient.medule.medical.bindcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds BCFailedActivity's three text fields and four click targets. Unbind reverses this and may
 * run only once.
 */
public class BCFailedActivity_ViewBinding implements Unbinder {
  private BCFailedActivity target;

  private View tvTitleCloseView;

  private View titleLeftView;

  private View cancelBuildView;

  private View buildAgainView;

  @UiThread
  public BCFailedActivity_ViewBinding(BCFailedActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // Throws IllegalStateException if tv_title_close is absent, and castView throws if it is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    // The listener is debounced, so taps arriving before the main thread's next pass are dropped.
    // Every listener forwards to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buildCardFailedReason = Utils.findRequiredViewAsType(source, R.id.build_card_failed_reason, "field 'buildCardFailedReason'", TextView.class);
    // The back, cancel and retry views are bound only for clicks. They are kept so unbind can
    // detach them.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_build, "method 'onClick'");
    cancelBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.build_again, "method 'onClick'");
    buildAgainView = view;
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
    BCFailedActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.buildCardFailedReason = null;

    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    cancelBuildView.setOnClickListener(null);
    cancelBuildView = null;
    buildAgainView.setOnClickListener(null);
    buildAgainView = null;
  }
}
