package com.hr.zdyfy.patient.medule.medical.buildcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the card list screen's views and routes clicks on close, title left and the build frame to
 * target.onClick.
 */
public class VisitCardActivity_ViewBinding implements Unbinder {
  private VisitCardActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewBuildCard;

  /**
   * Each required lookup throws if the layout lacks the id or the view is not of the expected
   * type. The quoted text names the field or method.
   */
  @UiThread
  public VisitCardActivity_ViewBinding(final VisitCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_close is both a field and a click source, so it is found once, cast to TextView and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // The debouncing listener drops repeat clicks until the main thread re-enables it, so a double
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.visitCardRcv = Utils.findRequiredViewAsType(source, R.id.visit_card_rcv, "field 'visitCardRcv'", RecyclerView.class);
    target.visitCardSrl = Utils.findRequiredViewAsType(source, R.id.visit_card_srl, "field 'visitCardSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The build frame has no field and is held only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.vc_build_card_fl, "method 'onClick'");
    viewBuildCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Calling this twice throws IllegalStateException, because target is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    VisitCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.visitCardRcv = null;
    target.visitCardSrl = null;

    // Listeners are detached before the references are dropped, so a late click cannot reach the
    // cleared activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewBuildCard.setOnClickListener(null);
    viewBuildCard = null;
  }
}
