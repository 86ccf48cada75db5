package com.hr.zdyfy.patient.medule.mine.quick.visitpatient;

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
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * Binds the views of IdentifyCodeActivity and sends clicks on three of them to target.onClick.
 * unbind may run once per instance.
 */
public class IdentifyCodeActivity_ViewBinding implements Unbinder {
  private IdentifyCodeActivity target;

  private View idCardFailedReasonView;

  private View identifyOnlineLlView;

  private View titleLeftView;

  @UiThread
  public IdentifyCodeActivity_ViewBinding(final IdentifyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'ivBarCode'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.comAddPatientName = Utils.findRequiredViewAsType(source, R.id.com_add_patient_name, "field 'comAddPatientName'", HorizontalTwoItemBottomLineLayout.class);
    target.comAddPatientIdCode = Utils.findRequiredViewAsType(source, R.id.com_add_patient_id_code, "field 'comAddPatientIdCode'", HorizontalTwoItemBottomLineLayout.class);
    target.comAddPatientMedicalInsurance = Utils.findRequiredViewAsType(source, R.id.com_add_patient_medical_insurance, "field 'comAddPatientMedicalInsurance'", HorizontalTwoItemBottomLineLayout.class);
    target.comAddPatientMedicalInsuranceNum = Utils.findRequiredViewAsType(source, R.id.com_add_patient_medical_insurance_num, "field 'comAddPatientMedicalInsuranceNum'", HorizontalTwoItemBottomLineLayout.class);
    target.comAddPatientSex = Utils.findRequiredViewAsType(source, R.id.com_add_patient_sex, "field 'comAddPatientSex'", HorizontalTwoItemBottomLineLayout.class);
    target.identifyOnlineHint = Utils.findRequiredViewAsType(source, R.id.identify_online_hint, "field 'identifyOnlineHint'", TextView.class);
    // One lookup serves both the field and the click handler. The view is also kept here so unbind
    // can detach its listener.
    view =
        Utils.findRequiredView(source, R.id.id_card_identify_online_failed_reason, "field 'idCardIdentifyOnlineFailedReason' and method 'onClick'");
    target.idCardIdentifyOnlineFailedReason = Utils.castView(view, R.id.id_card_identify_online_failed_reason, "field 'idCardIdentifyOnlineFailedReason'", TextView.class);
    idCardFailedReasonView = view;
    // The debouncing listener passes rapid repeat taps to onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.identify_online_ll, "field 'identifyOnlineLl' and method 'onClick'");
    target.identifyOnlineLl = Utils.castView(view, R.id.identify_online_ll, "field 'identifyOnlineLl'", LinearLayout.class);
    identifyOnlineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_title_left gets no field on the target, only a listener. This reference is the only way
    // unbind can reach it.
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
    IdentifyCodeActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call fails the check above.
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBarCode = null;
    target.ivQrCode = null;
    target.comAddPatientName = null;
    target.comAddPatientIdCode = null;
    target.comAddPatientMedicalInsurance = null;
    target.comAddPatientMedicalInsuranceNum = null;
    target.comAddPatientSex = null;
    target.identifyOnlineHint = null;
    target.idCardIdentifyOnlineFailedReason = null;
    target.identifyOnlineLl = null;

    // Each listener captures target, so it is removed to stop the views from holding the activity.
    idCardFailedReasonView.setOnClickListener(null);
    idCardFailedReasonView = null;
    identifyOnlineLlView.setOnClickListener(null);
    identifyOnlineLlView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
