package com.hr.zdyfy.patient.medule.xsmodule.xqnopay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's views. Three click targets forward to onViewClicked, whose switch must
 * cover each of their ids.
 */
public class XQNoPayActivity_ViewBinding implements Unbinder {
  private XQNoPayActivity target;

  /**
   * Click targets are kept so unbind can detach their listeners.
   */
  private View viewTvTitleClose;

  private View viewClickToOrderCheck;

  private View viewTvTitleLeft;

  @UiThread
  public XQNoPayActivity_ViewBinding(final XQNoPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of another
    // type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_close is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTvTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
    target.rvNoPayFee = Utils.findRequiredViewAsType(source, R.id.no_payfee_rv_no_payfee, "field 'rvNoPayFee'", RecyclerView.class);
    // click_to_order_check is found once, cast into orderCheck and also given the listener. A fast
    // double tap opens the notice dialog only once.
    view = Utils.findRequiredView(source, R.id.click_to_order_check, "field 'orderCheck' and method 'onViewClicked'");
    target.orderCheck = Utils.castView(view, R.id.click_to_order_check, "field 'orderCheck'", TextView.class);
    viewClickToOrderCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.pay_fee_tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ivEmptyIcon = Utils.findRequiredViewAsType(source, R.id.check_result_iv_Empty_icon, "field 'ivEmptyIcon'", ImageView.class);
    // tv_title_left has no field. Only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XQNoPayActivity target = this.target;
    // A repeat unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.llRoot = null;
    target.flLoading = null;
    target.swip = null;
    target.rvNoPayFee = null;
    target.orderCheck = null;
    target.tvTotalFee = null;
    target.ll2 = null;
    target.ll3 = null;
    target.llBackground = null;
    target.rl = null;
    target.ivEmptyIcon = null;

    // Removing the listeners drops the references the anonymous classes hold to the activity.
    viewTvTitleClose.setOnClickListener(null);
    viewTvTitleClose = null;
    viewClickToOrderCheck.setOnClickListener(null);
    viewClickToOrderCheck = null;
    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;
  }
}
