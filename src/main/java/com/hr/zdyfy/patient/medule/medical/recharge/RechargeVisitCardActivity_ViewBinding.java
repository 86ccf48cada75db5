package com.hr.zdyfy.patient.medule.medical.recharge;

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
 * Same scheme as the status page: fields for the title, list and refresh layout, and clicks from
 * both title buttons go to onClick.
 */
public class RechargeVisitCardActivity_ViewBinding implements Unbinder {
  private RechargeVisitCardActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  @UiThread
  public RechargeVisitCardActivity_ViewBinding(final RechargeVisitCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.visitCardRcv = Utils.findRequiredViewAsType(source, R.id.visit_card_rcv, "field 'visitCardRcv'", RecyclerView.class);
    target.visitCardSrl = Utils.findRequiredViewAsType(source, R.id.visit_card_srl, "field 'visitCardSrl'", SwipeRefreshLayout.class);
    // tv_title_left is bound only for its click and has no field.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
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
    RechargeVisitCardActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.visitCardRcv = null;
    target.visitCardSrl = null;

    // Detaches the listeners so the views no longer refer to the activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
