package com.hr.zdyfy.patient.medule.medical.checkin_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views and click handlers of HNewCheckInQueueActivity. Each listed id must exist in the
 * layout, or binding fails.
 */
public class HNewCheckInQueueActivity_ViewBinding implements Unbinder {
  private HNewCheckInQueueActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View viewTitleClose;

  private View viewImg;

  private View viewTitleLeft;

  private View viewRefreshSign;

  @UiThread
  public HNewCheckInQueueActivity_ViewBinding(final HNewCheckInQueueActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so one tap cannot
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    viewImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    // tv_title_left and tv_refresh_sign have no field; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh_sign, "method 'onViewClicked'");
    viewRefreshSign = view;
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
    HNewCheckInQueueActivity target = this.target;
    // A second unbind throws. target is cleared first, so the activity's views are no longer held
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.ivContent = null;
    target.ivImg = null;
    target.rlNotice = null;

    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewImg.setOnClickListener(null);
    viewImg = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewRefreshSign.setOnClickListener(null);
    viewRefreshSign = null;
  }
}
