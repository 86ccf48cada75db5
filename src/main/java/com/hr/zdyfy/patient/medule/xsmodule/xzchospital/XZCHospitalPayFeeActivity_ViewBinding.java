package com.hr.zdyfy.patient.medule.xsmodule.xzchospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * Binds the pay-fee screen's fields and click handlers to the activity. unbind() may run only
 * once, and after it every bound field on the activity is null.
 */
public class XZCHospitalPayFeeActivity_ViewBinding implements Unbinder {
  private XZCHospitalPayFeeActivity target;

  private View tvTitleCloseView;

  private View rechargeMoney1View;

  private View rechargeMoney2View;

  private View rechargeMoney3View;

  private View rechargeMoney4View;

  private View rechargeMoney5View;

  private View rechargeMoney6View;

  private View tvTitleLeftView;

  private View hppRechargeView;

  @UiThread
  public XZCHospitalPayFeeActivity_ViewBinding(XZCHospitalPayFeeActivity target, View source) {
    this.target = target;

    // The findRequired* calls throw if an id is missing from the inflated layout, so every id
    // bound here must exist in that layout.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    // The debouncing listener turns quick repeated taps on the same view into a single onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.visitPatientName = Utils.findRequiredViewAsType(source, R.id.visit_patient_name, "field 'visitPatientName'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientIdCode = Utils.findRequiredViewAsType(source, R.id.visit_patient_id_code, "field 'visitPatientIdCode'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientSex = Utils.findRequiredViewAsType(source, R.id.visit_patient_sex, "field 'visitPatientSex'", HorizontalTwoItemBottomLineLayout.class);
    target.hppBalance = Utils.findRequiredViewAsType(source, R.id.hpp_balance, "field 'hppBalance'", HorizontalTwoItemBottomLineLayout.class);
    target.hppRechargeEt = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_et, "field 'hppRechargeEt'", EditText.class);
    // All six preset amount views go to the same target.onClick, so the activity must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.recharge_money_1, "field 'rechargeMoney1' and method 'onClick'");
    target.rechargeMoney1 = Utils.castView(view, R.id.recharge_money_1, "field 'rechargeMoney1'", TextView.class);
    rechargeMoney1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_money_2, "field 'rechargeMoney2' and method 'onClick'");
    target.rechargeMoney2 = Utils.castView(view, R.id.recharge_money_2, "field 'rechargeMoney2'", TextView.class);
    rechargeMoney2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_money_3, "field 'rechargeMoney3' and method 'onClick'");
    target.rechargeMoney3 = Utils.castView(view, R.id.recharge_money_3, "field 'rechargeMoney3'", TextView.class);
    rechargeMoney3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_money_4, "field 'rechargeMoney4' and method 'onClick'");
    target.rechargeMoney4 = Utils.castView(view, R.id.recharge_money_4, "field 'rechargeMoney4'", TextView.class);
    rechargeMoney4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_money_5, "field 'rechargeMoney5' and method 'onClick'");
    target.rechargeMoney5 = Utils.castView(view, R.id.recharge_money_5, "field 'rechargeMoney5'", TextView.class);
    rechargeMoney5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_money_6, "field 'rechargeMoney6' and method 'onClick'");
    target.rechargeMoney6 = Utils.castView(view, R.id.recharge_money_6, "field 'rechargeMoney6'", TextView.class);
    rechargeMoney6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title_left and hpp_recharge have no field on the activity. Their views are kept here only
    // so unbind() can remove the listeners.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    tvTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hpp_recharge, "method 'onClick'");
    hppRechargeView = view;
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
    // this.target is cleared before any field is touched, so a second unbind() throws
    // IllegalStateException instead of running the cleanup again.
    XZCHospitalPayFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.visitPatientName = null;
    target.visitPatientIdCode = null;
    target.visitPatientSex = null;
    target.hppBalance = null;
    target.hppRechargeEt = null;
    target.rechargeMoney1 = null;
    target.rechargeMoney2 = null;
    target.rechargeMoney3 = null;
    target.rechargeMoney4 = null;
    target.rechargeMoney5 = null;
    target.rechargeMoney6 = null;

    // Each listener holds the activity. Clearing it stops the views from keeping a reference to
    // the activity after unbind.
    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    rechargeMoney1View.setOnClickListener(null);
    rechargeMoney1View = null;
    rechargeMoney2View.setOnClickListener(null);
    rechargeMoney2View = null;
    rechargeMoney3View.setOnClickListener(null);
    rechargeMoney3View = null;
    rechargeMoney4View.setOnClickListener(null);
    rechargeMoney4View = null;
    rechargeMoney5View.setOnClickListener(null);
    rechargeMoney5View = null;
    rechargeMoney6View.setOnClickListener(null);
    rechargeMoney6View = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    hppRechargeView.setOnClickListener(null);
    hppRechargeView = null;
  }
}
