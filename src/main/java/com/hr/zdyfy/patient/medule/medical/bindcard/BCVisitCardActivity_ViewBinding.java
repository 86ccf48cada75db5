package com.hr.zdyfy.patient.medule.medical.bindcard;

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
 * Binds BCVisitCardActivity's four fields and three click targets. Unbind reverses this once and
 * throws if called again.
 */
public class BCVisitCardActivity_ViewBinding implements Unbinder {
  private BCVisitCardActivity target;

  private View tvTitleCloseView;

  private View titleLeftView;

  private View buildCardView;

  @UiThread
  public BCVisitCardActivity_ViewBinding(BCVisitCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    // The listener is debounced. Every click target forwards to the same onClick, which switches
    // on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws IllegalStateException if the layout lacks these ids or holds views of another type.
    target.visitCardRcv = Utils.findRequiredViewAsType(source, R.id.visit_card_rcv, "field 'visitCardRcv'", RecyclerView.class);
    target.visitCardSrl = Utils.findRequiredViewAsType(source, R.id.visit_card_srl, "field 'visitCardSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field exists for the build-card view. It is held here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.vc_build_card_fl, "method 'onClick'");
    buildCardView = view;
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
    BCVisitCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.visitCardRcv = null;
    target.visitCardSrl = null;

    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    buildCardView.setOnClickListener(null);
    buildCardView = null;
  }
}
