package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's views and click handlers. Every view is required, so an id missing from the
 * layout throws at bind time.
 */
public class XSReturnFeeListParticularActivity_ViewBinding implements Unbinder {
  private XSReturnFeeListParticularActivity target;

  /**
   * Views that carry listeners are kept so unbind can detach those listeners.
   */
  private View titleCloseView;

  private View returnFeeBtnView;

  private View titleLeftView;

  @UiThread
  public XSReturnFeeListParticularActivity_ViewBinding(
      final XSReturnFeeListParticularActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // Butter Knife's debouncing listener ignores a rapid repeat click, so one tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_frame_layout, "field 'mLoadingFrameLayout'", LoadingFrameLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_return_fee_btn, "field 'rlReturnFeeBtn' and method 'onClick'");
    target.rlReturnFeeBtn = Utils.castView(view, R.id.rl_return_fee_btn, "field 'rlReturnFeeBtn'", RelativeLayout.class);
    returnFeeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvReturnFeeParticular = Utils.findRequiredViewAsType(source, R.id.rv_return_fee_Particular, "field 'rvReturnFeeParticular'", RecyclerView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    target.tvSelfFeeMoney = Utils.findRequiredViewAsType(source, R.id.tv_self_fee_money, "field 'tvSelfFeeMoney'", TextView.class);
    target.tvMayReimburseMoney = Utils.findRequiredViewAsType(source, R.id.tv_may_reimburse_money, "field 'tvMayReimburseMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    // tv_title_left is bound only for its click handler and has no field in the activity.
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
    XSReturnFeeListParticularActivity target = this.target;
    // Unbinding works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is why the activity null-checks mLoadingFrameLayout and
    // rvReturnFeeParticular before using them.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.mSwipeRefreshLayout = null;
    target.mLoadingFrameLayout = null;
    target.mLinearLayout = null;
    target.rlReturnFeeBtn = null;
    target.rvReturnFeeParticular = null;
    target.llBackground = null;
    target.tvSelfFeeMoney = null;
    target.tvMayReimburseMoney = null;
    target.tvPayMoney = null;

    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    returnFeeBtnView.setOnClickListener(null);
    returnFeeBtnView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
