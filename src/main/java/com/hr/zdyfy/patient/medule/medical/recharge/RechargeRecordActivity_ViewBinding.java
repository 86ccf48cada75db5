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
 * Binds the fields and routes five click targets to onClick. unbind() reverses every step.
 */
public class RechargeRecordActivity_ViewBinding implements Unbinder {
  private RechargeRecordActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewTitleRightSearch;

  private View viewTitleRightFilter;

  private View viewSelectMonth;

  @UiThread
  public RechargeRecordActivity_ViewBinding(final RechargeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tvTitleClose is both a field and a click target, so it is found once, cast, and kept for
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // Debouncing drops a click that follows right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rechargeRecordRcv = Utils.findRequiredViewAsType(source, R.id.recharge_record_rcv, "field 'rechargeRecordRcv'", RecyclerView.class);
    target.rechargeRecordSrl = Utils.findRequiredViewAsType(source, R.id.recharge_record_srl, "field 'rechargeRecordSrl'", SwipeRefreshLayout.class);
    target.recordSelectMonth = Utils.findRequiredViewAsType(source, R.id.record_select_month, "field 'recordSelectMonth'", TextView.class);
    // These three views are click targets only and get no field. Their ids must still exist in the
    // layout, or findRequiredView throws. onClick handles the search and filter ids in its default
    // branch, which does nothing.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right_search, "method 'onClick'");
    viewTitleRightSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right_filter, "method 'onClick'");
    viewTitleRightFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_select_month_fl, "method 'onClick'");
    viewSelectMonth = view;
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
    RechargeRecordActivity target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.rechargeRecordRcv = null;
    target.rechargeRecordSrl = null;
    target.recordSelectMonth = null;

    // Listeners are cleared through the saved views, because the target's fields are nulled above.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRightSearch.setOnClickListener(null);
    viewTitleRightSearch = null;
    viewTitleRightFilter.setOnClickListener(null);
    viewTitleRightFilter = null;
    viewSelectMonth.setOnClickListener(null);
    viewSelectMonth = null;
  }
}
