package com.hr.zdyfy.patient.medule.medical.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * Fills the activity's view fields from the layout and routes four views' clicks to onClick.
 * unbind undoes both.
 */
public class RechargeVisitPatientInformationActivity_ViewBinding implements Unbinder {
  private RechargeVisitPatientInformationActivity target;

  private View viewTitleClose;

  private View viewNextStep;

  private View viewTitleLeft;

  private View viewTitleRight;

  @UiThread
  public RechargeVisitPatientInformationActivity_ViewBinding(
      final RechargeVisitPatientInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing from the layout or has another type. Every id
    // bound here must therefore exist in activity_recharge_visit_patient_information.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot, for example,
    // open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.visitPatientName = Utils.findRequiredViewAsType(source, R.id.visit_patient_name, "field 'visitPatientName'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientIdCode = Utils.findRequiredViewAsType(source, R.id.visit_patient_id_code, "field 'visitPatientIdCode'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientSex = Utils.findRequiredViewAsType(source, R.id.visit_patient_sex, "field 'visitPatientSex'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientAge = Utils.findRequiredViewAsType(source, R.id.visit_patient_age, "field 'visitPatientAge'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientMobile = Utils.findRequiredViewAsType(source, R.id.visit_patient_mobile, "field 'visitPatientMobile'", HorizontalTwoItemBottomLineLayout.class);
    view = Utils.findRequiredView(source, R.id.visit_patient_next_step, "field 'visitPatientNextStep' and method 'onClick'");
    target.visitPatientNextStep = Utils.castView(view, R.id.visit_patient_next_step, "field 'visitPatientNextStep'", TextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.visitPatientVisitCardNo = Utils.findRequiredViewAsType(source, R.id.visit_patient_visit_card_no, "field 'visitPatientVisitCardNo'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientMedicalInsurance = Utils.findRequiredViewAsType(source, R.id.visit_patient_medical_insurance, "field 'visitPatientMedicalInsurance'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientMedicalInsuranceNum = Utils.findRequiredViewAsType(source, R.id.visit_patient_medical_insurance_num, "field 'visitPatientMedicalInsuranceNum'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientCardBalance = Utils.findRequiredViewAsType(source, R.id.visit_patient_card_balance, "field 'visitPatientCardBalance'", HorizontalTwoItemBottomLineLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_title_left has no field. Its view is kept only so unbind can clear its listener.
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
    RechargeVisitPatientInformationActivity target = this.target;
    // A second unbind throws. target is nulled first, so the fields below are cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later access on the activity fails rather than touching stale
    // views.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.visitPatientName = null;
    target.visitPatientIdCode = null;
    target.visitPatientSex = null;
    target.visitPatientAge = null;
    target.visitPatientMobile = null;
    target.visitPatientNextStep = null;
    target.visitPatientVisitCardNo = null;
    target.visitPatientMedicalInsurance = null;
    target.visitPatientMedicalInsuranceNum = null;
    target.visitPatientCardBalance = null;
    target.tvTitleRight = null;

    // Listeners are removed so the views stop holding a reference to the activity after unbind.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
