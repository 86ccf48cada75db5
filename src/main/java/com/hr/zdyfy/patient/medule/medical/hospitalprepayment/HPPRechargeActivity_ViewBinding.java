package com.hr.zdyfy.patient.medule.medical.hospitalprepayment;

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
 * Binds the views of HPPRechargeActivity and routes clicks on tv_title_left, hpp_recharge and
 * tv_title_close to its onClick. The clicked views are kept in fields so unbind can detach their
 * listeners.
 */
public class HPPRechargeActivity_ViewBinding implements Unbinder {
  private HPPRechargeActivity target;

  private View viewTitleLeft;

  private View viewHppRecharge;

  private View viewTitleClose;

  @UiThread
  public HPPRechargeActivity_ViewBinding(final HPPRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_close is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // is released, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.visitPatientName = Utils.findRequiredViewAsType(source, R.id.visit_patient_name, "field 'visitPatientName'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientIdCode = Utils.findRequiredViewAsType(source, R.id.visit_patient_id_code, "field 'visitPatientIdCode'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientSex = Utils.findRequiredViewAsType(source, R.id.visit_patient_sex, "field 'visitPatientSex'", HorizontalTwoItemBottomLineLayout.class);
    target.hppBalance = Utils.findRequiredViewAsType(source, R.id.hpp_balance, "field 'hppBalance'", HorizontalTwoItemBottomLineLayout.class);
    target.hppRechargeEt = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_et, "field 'hppRechargeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hpp_recharge, "method 'onClick'");
    viewHppRecharge = view;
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
    HPPRechargeActivity target = this.target;
    // Unbinding may happen only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.visitPatientName = null;
    target.visitPatientIdCode = null;
    target.visitPatientSex = null;
    target.hppBalance = null;
    target.hppRechargeEt = null;

    // The listeners are removed so the detached views no longer call back into the activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewHppRecharge.setOnClickListener(null);
    viewHppRecharge = null;
  }
}
