package com.hr.zdyfy.patient.medule.medical.buildcard;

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
 * Connects the activity's fields and click handling to the views in its layout. Every click
 * listener forwards to onClick, which switches on the view id.
 */
public class VisitPatientInformationActivity_ViewBinding implements Unbinder {
  private VisitPatientInformationActivity target;

  private View viewTitleClose;

  private View viewAgreeAccept;

  private View viewNextStep;

  private View viewTitleLeft;

  private View viewAgreement;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * null field.
   */
  @UiThread
  public VisitPatientInformationActivity_ViewBinding(final VisitPatientInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener drops taps that follow too closely, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_patient_next_step, "field 'visitPatientNextStep' and method 'onClick'");
    target.visitPatientNextStep = Utils.castView(view, R.id.visit_patient_next_step, "field 'visitPatientNextStep'", TextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.visitPatientInpatient = Utils.findRequiredViewAsType(source, R.id.visit_patient_inpatient, "field 'visitPatientInpatient'", EditTextWithDel.class);
    // The title-left and agreement views are bound only for clicks and have no activity field.
    // Each is kept here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_patient_agreement, "method 'onClick'");
    viewAgreement = view;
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
    VisitPatientInformationActivity target = this.target;
    // A second unbind fails here because the first call clears target.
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
    target.visitPatientInpatient = null;

    // Removing the listeners drops their reference to the activity, held through target.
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
