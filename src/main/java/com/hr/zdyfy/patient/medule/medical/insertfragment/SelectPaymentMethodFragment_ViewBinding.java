package com.hr.zdyfy.patient.medule.medical.insertfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the five payment-method rows and their check icons onto the fragment. One instance covers
 * one bind and unbind cycle.
 */
public class SelectPaymentMethodFragment_ViewBinding implements Unbinder {
  private SelectPaymentMethodFragment target;

  /**
   * These row views are kept only so unbind can detach their click listeners. The fragment's own
   * fields are cleared separately.
   */
  private View bankView;
  private View wechatView;
  private View alipayView;
  private View medicalInsuranceView;
  private View hospitalPayAccountView;

  /**
   * Every lookup is required, so a layout that lacks any of these ids throws here instead of
   * leaving a null field on the fragment.
   */
  @UiThread
  public SelectPaymentMethodFragment_ViewBinding(final SelectPaymentMethodFragment target,
      View source) {
    this.target = target;

    View view;
    target.rechargeSelectBankIv = Utils.findRequiredViewAsType(source, R.id.recharge_select_bank_iv, "field 'rechargeSelectBankIv'", ImageView.class);
    // The description names both the field and the method, so an error for a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.recharge_method_bank_rl, "field 'rechargeMethodBankRl' and method 'onClick'");
    target.rechargeMethodBankRl = Utils.castView(view, R.id.recharge_method_bank_rl, "field 'rechargeMethodBankRl'", RelativeLayout.class);
    bankView = view;
    // All five rows call the same target.onClick, so the fragment has to tell them apart by view
    // id. The debouncing listener drops a second tap that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The bar is bound as a plain View with no listener, so unbind only nulls it.
    target.rechargeMethodBankBar = Utils.findRequiredView(source, R.id.recharge_method_bank_bar, "field 'rechargeMethodBankBar'");
    target.rechargeSelectWechatIv = Utils.findRequiredViewAsType(source, R.id.recharge_select_wechat_iv, "field 'rechargeSelectWechatIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recharge_method_wechat_rl, "field 'rechargeMethodWechatRl' and method 'onClick'");
    target.rechargeMethodWechatRl = Utils.castView(view, R.id.recharge_method_wechat_rl, "field 'rechargeMethodWechatRl'", RelativeLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rechargeSelectAlipayIv = Utils.findRequiredViewAsType(source, R.id.recharge_select_alipay_iv, "field 'rechargeSelectAlipayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recharge_method_alipay_rl, "field 'rechargeMethodAlipayRl' and method 'onClick'");
    target.rechargeMethodAlipayRl = Utils.castView(view, R.id.recharge_method_alipay_rl, "field 'rechargeMethodAlipayRl'", RelativeLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rechargeSelectMedicalInsuranceIv = Utils.findRequiredViewAsType(source, R.id.recharge_select_medical_insurance_iv, "field 'rechargeSelectMedicalInsuranceIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recharge_method_medical_insurance_rl, "field 'rechargeMethodMedicalInsuranceRl' and method 'onClick'");
    target.rechargeMethodMedicalInsuranceRl = Utils.castView(view, R.id.recharge_method_medical_insurance_rl, "field 'rechargeMethodMedicalInsuranceRl'", RelativeLayout.class);
    medicalInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rechargeSelectHospitalPayAccountIv = Utils.findRequiredViewAsType(source, R.id.recharge_select_hospital_pay_account_iv, "field 'rechargeSelectHospitalPayAccountIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recharge_method_hospital_pay_account_rl, "field 'rechargeMethodHospitalPayAccountRl' and method 'onClick'");
    target.rechargeMethodHospitalPayAccountRl = Utils.castView(view, R.id.recharge_method_hospital_pay_account_rl, "field 'rechargeMethodHospitalPayAccountRl'", RelativeLayout.class);
    hospitalPayAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws. Clearing this.target first is what makes a repeated unbind detectable.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentMethodFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rechargeSelectBankIv = null;
    target.rechargeMethodBankRl = null;
    target.rechargeMethodBankBar = null;
    target.rechargeSelectWechatIv = null;
    target.rechargeMethodWechatRl = null;
    target.rechargeSelectAlipayIv = null;
    target.rechargeMethodAlipayRl = null;
    target.rechargeSelectMedicalInsuranceIv = null;
    target.rechargeMethodMedicalInsuranceRl = null;
    target.rechargeSelectHospitalPayAccountIv = null;
    target.rechargeMethodHospitalPayAccountRl = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which refer to the
    // fragment.
    bankView.setOnClickListener(null);
    bankView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    medicalInsuranceView.setOnClickListener(null);
    medicalInsuranceView = null;
    hospitalPayAccountView.setOnClickListener(null);
    hospitalPayAccountView = null;
  }
}
