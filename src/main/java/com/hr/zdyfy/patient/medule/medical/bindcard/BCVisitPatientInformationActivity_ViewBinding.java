package com.hr.zdyfy.patient.medule.medical.bindcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.EditTextWithDel;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * Wires the activity's fields and its single onClick handler to the views of its layout.
 */
public class BCVisitPatientInformationActivity_ViewBinding implements Unbinder {
  private BCVisitPatientInformationActivity target;

  private View viewTitleClose;

  private View viewAgreeAccept;

  private View viewNextStep;

  private View viewAgreement;

  private View viewTitleLeft;

  /**
   * Each required lookup throws if the id is absent or has the wrong type, so a layout change
   * fails here rather than later as a null field.
   */
  @UiThread
  public BCVisitPatientInformationActivity_ViewBinding(final BCVisitPatientInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // All five clickable views go to the same target.onClick, which tells them apart by view id.
    // The debouncing listener collapses rapid repeated taps into one call.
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
    view = Utils.findRequiredView(source, R.id.visit_patient_agree_accept, "field 'visitPatientAgreeAccept' and method 'onClick'");
    target.visitPatientAgreeAccept = Utils.castView(view, R.id.visit_patient_agree_accept, "field 'visitPatientAgreeAccept'", TextView.class);
    viewAgreeAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_patient_next_step, "field 'visitPatientNextStep' and method 'onClick'");
    target.visitPatientNextStep = Utils.castView(view, R.id.visit_patient_next_step, "field 'visitPatientNextStep'", TextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bindCardCardNoEt = Utils.findRequiredViewAsType(source, R.id.bind_card_card_no_et, "field 'bindCardCardNoEt'", EditTextWithDel.class);
    target.visitPatientInpatient = Utils.findRequiredViewAsType(source, R.id.visit_patient_inpatient, "field 'visitPatientInpatient'", EditTextWithDel.class);
    // This view and the agreement view have no activity field. They are kept here only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_patient_agreement, "method 'onClick'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    BCVisitPatientInformationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.visitPatientName = null;
    target.visitPatientIdCode = null;
    target.visitPatientSex = null;
    target.visitPatientAge = null;
    target.visitPatientMobile = null;
    target.visitPatientAgreeAccept = null;
    target.visitPatientNextStep = null;
    target.bindCardCardNoEt = null;
    target.visitPatientInpatient = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewAgreeAccept.setOnClickListener(null);
    viewAgreeAccept = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
