package com.hr.zdyfy.patient.medule.medical.hospitalprepayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views and click handlers of PrePaymentRecordActivity. Every lookup is required, so a
 * missing id or a view of another type throws while binding.
 */
public class PrePaymentRecordActivity_ViewBinding implements Unbinder {
  private PrePaymentRecordActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewRlSelect;

  @UiThread
  public PrePaymentRecordActivity_ViewBinding(final PrePaymentRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_close is both a field and a click target, so it is looked up once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    // The view is kept here so unbind can detach its listener. tv_title_left and rl_select have no
    // field on the target at all.
    viewTitleClose = view;
    // All three clickable views call the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hppRechargeBalance = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_balance, "field 'hppRechargeBalance'", TextView.class);
    target.hppRechargeBalanceFl = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_balance_fl, "field 'hppRechargeBalanceFl'", FrameLayout.class);
    target.hppRechargeRecordRcv = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_record_rcv, "field 'hppRechargeRecordRcv'", RecyclerView.class);
    target.hppRechargeRecordSrl = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_record_srl, "field 'hppRechargeRecordSrl'", SwipeRefreshLayout.class);
    target.rySelect = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'rySelect'", RecyclerView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onClick'");
    viewRlSelect = view;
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
    PrePaymentRecordActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above trips on any later call.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.hppRechargeBalance = null;
    target.hppRechargeBalanceFl = null;
    target.hppRechargeRecordRcv = null;
    target.hppRechargeRecordSrl = null;
    target.rySelect = null;
    target.tvPatient = null;
    target.tvSex = null;
    target.ivArrow = null;
    target.llSelect = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the target.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewRlSelect.setOnClickListener(null);
    viewRlSelect = null;
  }
}
