package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * <p/>
 * 预约挂号须知
 */
public class OrderRegisterNoticeActivity_ViewBinding implements Unbinder {
  private OrderRegisterNoticeActivity target;

  private View titleCloseView;
  private View titleLeftView;

  /**
   * This follows the same contract as the detail binding. tv_title_center and tv_title_close must
   * exist in the notice layout or binding throws.
   */
  @UiThread
  public OrderRegisterNoticeActivity_ViewBinding(final OrderRegisterNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The close view is both a field and a click target, so it is found once and cast.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title_left is click-only. Debouncing keeps a double tap from calling finish twice.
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
    OrderRegisterNoticeActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;

    // Detaching the listeners drops their reference to the activity.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
