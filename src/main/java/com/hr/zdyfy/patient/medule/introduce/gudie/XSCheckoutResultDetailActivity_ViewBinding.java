package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the result-detail views by id and routes the three title clicks to target.onClick;
 * unbind() reverses both.
 */
public class XSCheckoutResultDetailActivity_ViewBinding implements Unbinder {
  private XSCheckoutResultDetailActivity target;

  private View titleCloseView;

  private View titleRightView;

  private View titleLeftView;

  @UiThread
  public XSCheckoutResultDetailActivity_ViewBinding(final XSCheckoutResultDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // findRequiredView throws if tv_title_close is missing from the layout; the same holds for
    // every id bound here.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // The debouncing listener ignores a click that follows another too closely, so quick repeated
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkoutDetailRV = Utils.findRequiredViewAsType(source, R.id.xs_checkout_detail_rv, "field 'checkoutDetailRV'", RecyclerView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_resodent_inspection_content, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_resodent_inspection_time, "field 'mTime'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.tv_resodent_inspection_state, "field 'mState'", TextView.class);
    // tv_title_left gets only a click listener; the activity keeps no field for it.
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
    XSCheckoutResultDetailActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.checkoutDetailRV = null;
    target.mName = null;
    target.mTime = null;
    target.mState = null;

    // Each listener captures target, so it is removed so the views no longer reference the
    // activity.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
