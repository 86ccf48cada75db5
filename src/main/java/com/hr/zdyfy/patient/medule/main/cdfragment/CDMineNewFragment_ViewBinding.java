package com.hr.zdyfy.patient.medule.main.cdfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Binds the views and clicks of CDMineNewFragment (ButterKnife 8 binding, in the form its processor writes).
 */
public class CDMineNewFragment_ViewBinding implements Unbinder {
  private CDMineNewFragment target;

  private View viewTvPatient;

  private View viewTvCollection;

  private View viewTvPay;

  private View viewTvComment;

  private View viewTvBill;

  private View viewTvFollow;

  private View viewTvAdvisory;

  private View viewTvAppointment;

  private View viewTvMedicalExamination;

  private View viewTvMedicalHealth;

  private View viewTvAddress;

  private View viewTvRecordAuthorization;

  private View viewTvElectronBill;

  private View viewTvSurveyq;

  private View viewTvCustomerService;

  private View viewTvShare;

  private View viewTvCommonProblem;

  private View viewTvFeedback;

  private View viewTvMessageCenter;

  private View viewTvOperationGuild;

  private View viewTvSetting;

  private View viewTvFamilyDoctor;

  private View viewTvSurvey;

  private View viewFraMyRlLogin;

  private View viewTvEvaluate;

  private View viewTvReproduction;

  private View viewTvPrivacyProtection;

  private View viewTvFxxzm;

  @UiThread
  public CDMineNewFragment_ViewBinding(final CDMineNewFragment target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_my_avatar, "field 'ivAvatar'", RoundRectImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.fra_my_tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_patient, "method 'onViewClicked'");
    viewTvPatient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    viewTvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill, "method 'onViewClicked'");
    viewTvBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onViewClicked'");
    viewTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advisory, "method 'onViewClicked'");
    viewTvAdvisory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointment, "method 'onViewClicked'");
    viewTvAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medical_examination, "method 'onViewClicked'");
    viewTvMedicalExamination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medical_health, "method 'onViewClicked'");
    viewTvMedicalHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_authorization, "method 'onViewClicked'");
    viewTvRecordAuthorization = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_electron_bill, "method 'onViewClicked'");
    viewTvElectronBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_surveyq, "method 'onViewClicked'");
    viewTvSurveyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
    viewTvCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_problem, "method 'onViewClicked'");
    viewTvCommonProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    viewTvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_center, "method 'onViewClicked'");
    viewTvMessageCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation_guild, "method 'onViewClicked'");
    viewTvOperationGuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_family_doctor, "method 'onViewClicked'");
    viewTvFamilyDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_survey, "method 'onViewClicked'");
    viewTvSurvey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fra_my_rl_login, "method 'onViewClicked'");
    viewFraMyRlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "method 'onViewClicked'");
    viewTvEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reproduction, "method 'onViewClicked'");
    viewTvReproduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_protection, "method 'onViewClicked'");
    viewTvPrivacyProtection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fxxzm, "method 'onViewClicked'");
    viewTvFxxzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CDMineNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvAccount = null;
    target.tvSetting = null;

    viewTvPatient.setOnClickListener(null);
    viewTvPatient = null;
    viewTvCollection.setOnClickListener(null);
    viewTvCollection = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvBill.setOnClickListener(null);
    viewTvBill = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewTvAdvisory.setOnClickListener(null);
    viewTvAdvisory = null;
    viewTvAppointment.setOnClickListener(null);
    viewTvAppointment = null;
    viewTvMedicalExamination.setOnClickListener(null);
    viewTvMedicalExamination = null;
    viewTvMedicalHealth.setOnClickListener(null);
    viewTvMedicalHealth = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvRecordAuthorization.setOnClickListener(null);
    viewTvRecordAuthorization = null;
    viewTvElectronBill.setOnClickListener(null);
    viewTvElectronBill = null;
    viewTvSurveyq.setOnClickListener(null);
    viewTvSurveyq = null;
    viewTvCustomerService.setOnClickListener(null);
    viewTvCustomerService = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvCommonProblem.setOnClickListener(null);
    viewTvCommonProblem = null;
    viewTvFeedback.setOnClickListener(null);
    viewTvFeedback = null;
    viewTvMessageCenter.setOnClickListener(null);
    viewTvMessageCenter = null;
    viewTvOperationGuild.setOnClickListener(null);
    viewTvOperationGuild = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvFamilyDoctor.setOnClickListener(null);
    viewTvFamilyDoctor = null;
    viewTvSurvey.setOnClickListener(null);
    viewTvSurvey = null;
    viewFraMyRlLogin.setOnClickListener(null);
    viewFraMyRlLogin = null;
    viewTvEvaluate.setOnClickListener(null);
    viewTvEvaluate = null;
    viewTvReproduction.setOnClickListener(null);
    viewTvReproduction = null;
    viewTvPrivacyProtection.setOnClickListener(null);
    viewTvPrivacyProtection = null;
    viewTvFxxzm.setOnClickListener(null);
    viewTvFxxzm = null;
  }
}
