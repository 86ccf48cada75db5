package com.hr.zdyfy.patient.medule.medical.selfpayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the activity's view fields and routes clicks on four views to its onClick. The clickable
 * views are kept in fields so unbind can detach their listeners.
 */
public class XSelfPaymentStatusActivity_ViewBinding implements Unbinder {
  private XSelfPaymentStatusActivity target;

  private View viewTitleClose;

  private View viewRechargeCard;

  private View viewQuery;

  private View viewTitleLeft;

  @UiThread
  public XSelfPaymentStatusActivity_ViewBinding(final XSelfPaymentStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type. The
    // layout and the fields must stay in step.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched. A double tap on the query button therefore does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.to_recharge_card, "field 'toRechargeCard' and method 'onClick'");
    target.toRechargeCard = Utils.castView(view, R.id.to_recharge_card, "field 'toRechargeCard'", TextView.class);
    viewRechargeCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'ivStatusIcon'", ImageView.class);
    target.unbindVcStatusTv = Utils.findRequiredViewAsType(source, R.id.unbind_vc_status_tv, "field 'unbindVcStatusTv'", TextView.class);
    target.unbindVcStatusReasonTv = Utils.findRequiredViewAsType(source, R.id.unbind_vc_status_reason_tv, "field 'unbindVcStatusReasonTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    viewQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left title view has no field; it is bound only for its click.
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
    XSelfPaymentStatusActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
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
    target.ivStatusIcon = null;
    target.unbindVcStatusTv = null;
    target.unbindVcStatusReasonTv = null;
    target.tvQuery = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners after unbind.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewRechargeCard.setOnClickListener(null);
    viewRechargeCard = null;
    viewQuery.setOnClickListener(null);
    viewQuery = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
