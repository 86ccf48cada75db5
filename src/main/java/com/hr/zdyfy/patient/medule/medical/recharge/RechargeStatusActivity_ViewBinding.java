package com.hr.zdyfy.patient.medule.medical.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * Links RechargeStatusActivity's fields to layout views and sends their clicks to onClick. unbind
 * undoes both.
 */
public class RechargeStatusActivity_ViewBinding implements Unbinder {
  private RechargeStatusActivity target;

  /**
   * Views with click listeners are kept so unbind can detach them.
   */
  private View viewTitleClose;

  private View viewTitleRight;

  private View viewRecordOrCancel;

  private View viewAgainOrBindCard;

  private View viewTitleLeft;

  @UiThread
  public RechargeStatusActivity_ViewBinding(final RechargeStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing from the layout or has another view type. The
    // message names the field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it after one is
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only display values, so no listener is kept for them.
    target.rechargeStatusTv = Utils.findRequiredViewAsType(source, R.id.recharge_status, "field 'rechargeStatusTv'", TextView.class);
    target.rechargeStatusHint = Utils.findRequiredViewAsType(source, R.id.recharge_status_hint, "field 'rechargeStatusHint'", TextView.class);
    target.bindCardCardNo = Utils.findRequiredViewAsType(source, R.id.bind_card_card_no, "field 'bindCardCardNo'", TextView.class);
    target.rechargeSumOfMoney = Utils.findRequiredViewAsType(source, R.id.recharge_sum_of_money, "field 'rechargeSumOfMoney'", HorizontalTwoItemBottomLineLayout.class);
    target.rechargeTime = Utils.findRequiredViewAsType(source, R.id.recharge_time, "field 'rechargeTime'", HorizontalTwoItemBottomLineLayout.class);
    target.rechargeType = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'rechargeType'", HorizontalTwoItemBottomLineLayout.class);
    target.rechargeOrderNo = Utils.findRequiredViewAsType(source, R.id.recharge_order_no, "field 'rechargeOrderNo'", TextView.class);
    target.rechargeSuccessMessageLl = Utils.findRequiredViewAsType(source, R.id.recharge_success_message_ll, "field 'rechargeSuccessMessageLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recharge_record_or_cancel, "field 'rechargeRecordOrCancel' and method 'onClick'");
    target.rechargeRecordOrCancel = Utils.castView(view, R.id.recharge_record_or_cancel, "field 'rechargeRecordOrCancel'", TextView.class);
    viewRecordOrCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_again_or_bind_card, "field 'rechargeAgainOrBindCard' and method 'onClick'");
    target.rechargeAgainOrBindCard = Utils.castView(view, R.id.recharge_again_or_bind_card, "field 'rechargeAgainOrBindCard'", TextView.class);
    viewAgainOrBindCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title_left has no field. The view is held only so its listener can be cleared later.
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
    RechargeStatusActivity target = this.target;
    // A second unbind throws, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.rechargeStatusTv = null;
    target.rechargeStatusHint = null;
    target.bindCardCardNo = null;
    target.rechargeSumOfMoney = null;
    target.rechargeTime = null;
    target.rechargeType = null;
    target.rechargeOrderNo = null;
    target.rechargeSuccessMessageLl = null;
    target.rechargeRecordOrCancel = null;
    target.rechargeAgainOrBindCard = null;

    // Removing the listeners stops the views from reaching the activity through target.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewRecordOrCancel.setOnClickListener(null);
    viewRecordOrCancel = null;
    viewAgainOrBindCard.setOnClickListener(null);
    viewAgainOrBindCard = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
