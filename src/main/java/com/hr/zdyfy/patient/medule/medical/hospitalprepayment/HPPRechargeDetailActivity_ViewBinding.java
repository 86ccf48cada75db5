package com.hr.zdyfy.patient.medule.medical.hospitalprepayment;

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
 * Binds the activity's views and routes clicks from four views to target.onClick. The clickable
 * views are kept in fields so unbind can detach their listeners.
 */
public class HPPRechargeDetailActivity_ViewBinding implements Unbinder {
  private HPPRechargeDetailActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewRechargeRecord;

  private View viewRechargeAgain;

  /**
   * Must run on the main thread, and every bound id must already exist in source.
   */
  @UiThread
  public HPPRechargeDetailActivity_ViewBinding(final HPPRechargeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or the view has another
    // type. The layout and the field types must therefore stay in step.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hppRechargeCost = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_cost, "field 'hppRechargeCost'", TextView.class);
    target.hppRechargeStatus = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_status, "field 'hppRechargeStatus'", TextView.class);
    target.hppRechargeHospitalName = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_hospital_name, "field 'hppRechargeHospitalName'", TextView.class);
    target.hppRechargeInPatientNo = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_in_patient_no, "field 'hppRechargeInPatientNo'", TextView.class);
    target.hppRechargePayMethod = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_pay_method, "field 'hppRechargePayMethod'", TextView.class);
    target.hppRechargePayType = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_pay_type, "field 'hppRechargePayType'", TextView.class);
    target.hppRechargeTime = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_time, "field 'hppRechargeTime'", TextView.class);
    target.hppRechargeOrderNo = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_order_no, "field 'hppRechargeOrderNo'", TextView.class);
    target.orderMsgLl = Utils.findRequiredViewAsType(source, R.id.order_msg_ll, "field 'orderMsgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recharge_record_or_cancel, "field 'rechargeRecordOrCancel' and method 'onClick'");
    target.rechargeRecordOrCancel = Utils.castView(view, R.id.recharge_record_or_cancel, "field 'rechargeRecordOrCancel'", TextView.class);
    viewRechargeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_again_or_bind_card, "field 'rechargeAgainOrBindCard' and method 'onClick'");
    target.rechargeAgainOrBindCard = Utils.castView(view, R.id.recharge_again_or_bind_card, "field 'rechargeAgainOrBindCard'", TextView.class);
    viewRechargeAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back arrow has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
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
    HPPRechargeDetailActivity target = this.target;
    // A second unbind throws. target is cleared first so that this check works on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.hppRechargeCost = null;
    target.hppRechargeStatus = null;
    target.hppRechargeHospitalName = null;
    target.hppRechargeInPatientNo = null;
    target.hppRechargePayMethod = null;
    target.hppRechargePayType = null;
    target.hppRechargeTime = null;
    target.hppRechargeOrderNo = null;
    target.orderMsgLl = null;
    target.rechargeRecordOrCancel = null;
    target.rechargeAgainOrBindCard = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so views
    // that outlive it don't keep it reachable.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewRechargeRecord.setOnClickListener(null);
    viewRechargeRecord = null;
    viewRechargeAgain.setOnClickListener(null);
    viewRechargeAgain = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
