package com.hr.zdyfy.patient.medule.medical.selfpayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the fifteen fields of SelfPaymentStatusActivity and routes three views to its onClick.
 * unbind() undoes both.
 */
public class SelfPaymentStatusActivity_ViewBinding implements Unbinder {
  private SelfPaymentStatusActivity target;

  /**
   * Kept so unbind() can detach listeners. tv_title_left has no field on the activity, so
   * titleLeftView is its only reference.
   */
  private View titleCloseView;

  private View rechargeCardView;

  private View titleLeftView;

  /**
   * Must run on the UI thread. A missing id or wrong view type throws here, and the message names
   * the field or method.
   */
  @UiThread
  public SelfPaymentStatusActivity_ViewBinding(final SelfPaymentStatusActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // Debounced, so a second tap before the first is handled never reaches onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hppRechargeCost = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_cost, "field 'hppRechargeCost'", TextView.class);
    target.hppRechargeStatus = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_status, "field 'hppRechargeStatus'", TextView.class);
    target.hppRechargeHospitalName = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_hospital_name, "field 'hppRechargeHospitalName'", TextView.class);
    target.bindCardCardNo = Utils.findRequiredViewAsType(source, R.id.bind_card_card_no, "field 'bindCardCardNo'", TextView.class);
    target.hppRechargePayMethod = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_pay_method, "field 'hppRechargePayMethod'", TextView.class);
    target.hppRechargePayType = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_pay_type, "field 'hppRechargePayType'", TextView.class);
    target.hppRechargeTime = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_time, "field 'hppRechargeTime'", TextView.class);
    target.hppRechargeOrderNo = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_order_no, "field 'hppRechargeOrderNo'", TextView.class);
    target.selfPaymentMsgLl = Utils.findRequiredViewAsType(source, R.id.self_payment_msg_ll, "field 'selfPaymentMsgLl'", LinearLayout.class);
    target.ll_invoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'll_invoice'", LinearLayout.class);
    target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    target.tv_recharge_status_notice = Utils.findRequiredViewAsType(source, R.id.tv_recharge_status_notice, "field 'tv_recharge_status_notice'", TextView.class);
    // This view both fills a field and takes a listener, so it is fetched untyped first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.to_recharge_card, "field 'toRechargeCard' and method 'onClick'");
    target.toRechargeCard = Utils.castView(view, R.id.to_recharge_card, "field 'toRechargeCard'", TextView.class);
    rechargeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    SelfPaymentStatusActivity target = this.target;
    // Calling unbind() a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, and any later access to them fails.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.hppRechargeCost = null;
    target.hppRechargeStatus = null;
    target.hppRechargeHospitalName = null;
    target.bindCardCardNo = null;
    target.hppRechargePayMethod = null;
    target.hppRechargePayType = null;
    target.hppRechargeTime = null;
    target.hppRechargeOrderNo = null;
    target.selfPaymentMsgLl = null;
    target.ll_invoice = null;
    target.tv_invoice = null;
    target.tv_recharge_status_notice = null;
    target.toRechargeCard = null;

    // Removing the listeners drops the references from the views back to the activity.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    rechargeCardView.setOnClickListener(null);
    rechargeCardView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
