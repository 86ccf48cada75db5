package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Fills this activity's view fields and routes tv_title_close and tv_title_left to its onClick.
 */
public class XSReturnFeeListActivity_ViewBinding implements Unbinder {
  private XSReturnFeeListActivity target;

  private View tvTitleCloseView;
  private View tvTitleLeftView;

  @UiThread
  public XSReturnFeeListActivity_ViewBinding(XSReturnFeeListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    // Held so that unbind can clear the listener after target is gone.
    tvTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_frame_layout, "field 'mLoadingFrameLayout'", LoadingFrameLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearLayout'", LinearLayout.class);
    target.tvOpenSquareDate = Utils.findRequiredViewAsType(source, R.id.payfee_item_tv_opensquare_date, "field 'tvOpenSquareDate'", TextView.class);
    target.tvPayFeeTotal = Utils.findRequiredViewAsType(source, R.id.payfee_item_tv_payfee_total, "field 'tvPayFeeTotal'", TextView.class);
    target.tvDiagnosePersonName = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_person_name, "field 'tvDiagnosePersonName'", TextView.class);
    target.rvReturnFeeList = Utils.findRequiredViewAsType(source, R.id.rv_return_fee_list, "field 'rvReturnFeeList'", RecyclerView.class);
    // tv_title_left has no field on the activity. Only this reference lets unbind remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    tvTitleLeftView = view;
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
    XSReturnFeeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.mSwipeRefreshLayout = null;
    target.mLoadingFrameLayout = null;
    target.mLinearLayout = null;
    target.tvOpenSquareDate = null;
    target.tvPayFeeTotal = null;
    target.tvDiagnosePersonName = null;
    target.rvReturnFeeList = null;

    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
  }
}
