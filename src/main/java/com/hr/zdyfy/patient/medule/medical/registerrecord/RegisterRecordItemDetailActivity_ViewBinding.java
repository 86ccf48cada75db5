package com.hr.zdyfy.patient.medule.medical.registerrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.layout.RegisterTwoItemLayout;

/**
 * Binds this detail screen's views into the activity's fields and routes eight views to
 * target.onClick. One instance serves one bind and unbind pair; unbind() reverses both.
 */
public class RegisterRecordItemDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind(). A null here means the bindings are already released.
   */
  private RegisterRecordItemDetailActivity target;

  /**
   * The clickable views are kept here as well as in the target's fields. tv_title_left and
   * rl_doctor_home have no field on the activity, and unbind() must reach all eight to detach
   * their listeners.
   */
  private View titleCloseView;

  private View titleRightView;

  private View diseaseDescribeEditView;

  private View paymentRegisterView;

  private View visitServiceAppraiseView;

  private View treatmentEffectAppraiseView;

  private View titleLeftView;

  private View doctorHomeView;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id or a view of the wrong type
   * throws right away, and the message names the field or method.
   */
  @UiThread
  public RegisterRecordItemDetailActivity_ViewBinding(final RegisterRecordItemDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // Fetched as a plain View first, so one reference can fill the typed field and also take the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight views share this one handler, so target.onClick has to tell them apart by
        // v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderMarginTime = Utils.findRequiredViewAsType(source, R.id.order_margin_time, "field 'orderMarginTime'", TextView.class);
    target.comDoctorPicCiv = Utils.findRequiredViewAsType(source, R.id.com_doctor_pic_civ, "field 'comDoctorPicCiv'", RoundRectImageView.class);
    target.comDoctorNameTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_name_tv, "field 'comDoctorNameTv'", TextView.class);
    target.comDoctorDepartmentTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_department_tv, "field 'comDoctorDepartmentTv'", TextView.class);
    target.comDoctorPositionTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_position_tv, "field 'comDoctorPositionTv'", TextView.class);
    target.comDoctorHospitalTv = Utils.findRequiredViewAsType(source, R.id.com_doctor_hospital_tv, "field 'comDoctorHospitalTv'", TextView.class);
    target.confirmOrderPatient = Utils.findRequiredViewAsType(source, R.id.confirm_order_patient, "field 'confirmOrderPatient'", RegisterTwoItemLayout.class);
    target.confirmIdCardCode = Utils.findRequiredViewAsType(source, R.id.confirm_id_card_code, "field 'confirmIdCardCode'", RegisterTwoItemLayout.class);
    target.ocPsVisitNo = Utils.findRequiredViewAsType(source, R.id.oc_ps_visit_no, "field 'ocPsVisitNo'", RegisterTwoItemLayout.class);
    target.confirmOrderClinicTimeColon = Utils.findRequiredViewAsType(source, R.id.confirm_order_clinic_time_colon, "field 'confirmOrderClinicTimeColon'", RegisterTwoItemLayout.class);
    target.confirmOrderDepartmentColon = Utils.findRequiredViewAsType(source, R.id.confirm_order_department_colon, "field 'confirmOrderDepartmentColon'", RegisterTwoItemLayout.class);
    target.confirmWaitingDiagnoseLocationColon = Utils.findRequiredViewAsType(source, R.id.confirm_waiting_diagnose_location_colon, "field 'confirmWaitingDiagnoseLocationColon'", RegisterTwoItemLayout.class);
    target.confirmOrderChargeColon = Utils.findRequiredViewAsType(source, R.id.confirm_order_charge_colon, "field 'confirmOrderChargeColon'", RegisterTwoItemLayout.class);
    target.confirmOrderTakeOrderTime = Utils.findRequiredViewAsType(source, R.id.confirm_order_take_order_time, "field 'confirmOrderTakeOrderTime'", RegisterTwoItemLayout.class);
    target.registerOrderMessage = Utils.findRequiredViewAsType(source, R.id.register_order_message, "field 'registerOrderMessage'", LinearLayout.class);
    target.confirmOrderClinicNo = Utils.findRequiredViewAsType(source, R.id.confirm_order_clinic_no, "field 'confirmOrderClinicNo'", RegisterTwoItemLayout.class);
    target.confirmOrderTimeColon = Utils.findRequiredViewAsType(source, R.id.confirm_order_time_colon, "field 'confirmOrderTimeColon'", RegisterTwoItemLayout.class);
    target.payOrderMethod = Utils.findRequiredViewAsType(source, R.id.pay_order_method, "field 'payOrderMethod'", RegisterTwoItemLayout.class);
    view = Utils.findRequiredView(source, R.id.order_disease_describe_edit_ll, "field 'orderDiseaseDescribeEditLl' and method 'onClick'");
    target.orderDiseaseDescribeEditLl = Utils.castView(view, R.id.order_disease_describe_edit_ll, "field 'orderDiseaseDescribeEditLl'", LinearLayout.class);
    diseaseDescribeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orderDiseaseDescribeHintLl = Utils.findRequiredViewAsType(source, R.id.order_disease_describe_hint_ll, "field 'orderDiseaseDescribeHintLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.to_payment_register, "field 'toPaymentRegister' and method 'onClick'");
    target.toPaymentRegister = Utils.castView(view, R.id.to_payment_register, "field 'toPaymentRegister'", TextView.class);
    paymentRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rr_detail_visit_service_appraise, "field 'rrDetailVisitServiceAppraise' and method 'onClick'");
    target.rrDetailVisitServiceAppraise = Utils.castView(view, R.id.rr_detail_visit_service_appraise, "field 'rrDetailVisitServiceAppraise'", TextView.class);
    visitServiceAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rr_detail_treatment_effect_appraise, "field 'rrDetailTreatmentEffectAppraise' and method 'onClick'");
    target.rrDetailTreatmentEffectAppraise = Utils.castView(view, R.id.rr_detail_treatment_effect_appraise, "field 'rrDetailTreatmentEffectAppraise'", TextView.class);
    treatmentEffectAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rrDetailAppraiseLl = Utils.findRequiredViewAsType(source, R.id.rr_detail_appraise_ll, "field 'rrDetailAppraiseLl'", LinearLayout.class);
    // Bound only for its click. The activity has no field for this view, so titleLeftView is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound only for its click, like tv_title_left. doctorHomeView is its only reference.
    view = Utils.findRequiredView(source, R.id.rl_doctor_home, "method 'onClick'");
    doctorHomeView = view;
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
    RegisterRecordItemDetailActivity target = this.target;
    // A second unbind() throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even a partly finished unbind() counts as done.
    this.target = null;

    // After this, every bound field on the activity is null. Code that touches these views after
    // unbind() gets a NullPointerException.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.orderStatus = null;
    target.orderMarginTime = null;
    target.comDoctorPicCiv = null;
    target.comDoctorNameTv = null;
    target.comDoctorDepartmentTv = null;
    target.comDoctorPositionTv = null;
    target.comDoctorHospitalTv = null;
    target.confirmOrderPatient = null;
    target.confirmIdCardCode = null;
    target.ocPsVisitNo = null;
    target.confirmOrderClinicTimeColon = null;
    target.confirmOrderDepartmentColon = null;
    target.confirmWaitingDiagnoseLocationColon = null;
    target.confirmOrderChargeColon = null;
    target.confirmOrderTakeOrderTime = null;
    target.registerOrderMessage = null;
    target.confirmOrderClinicNo = null;
    target.confirmOrderTimeColon = null;
    target.payOrderMethod = null;
    target.orderDiseaseDescribeEditLl = null;
    target.orderDiseaseDescribeHintLl = null;
    target.toPaymentRegister = null;
    target.rrDetailVisitServiceAppraise = null;
    target.rrDetailTreatmentEffectAppraise = null;
    target.rrDetailAppraiseLl = null;

    // Removing the listeners drops the views' references to target, so the views no longer keep
    // the activity reachable.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    diseaseDescribeEditView.setOnClickListener(null);
    diseaseDescribeEditView = null;
    paymentRegisterView.setOnClickListener(null);
    paymentRegisterView = null;
    visitServiceAppraiseView.setOnClickListener(null);
    visitServiceAppraiseView = null;
    treatmentEffectAppraiseView.setOnClickListener(null);
    treatmentEffectAppraiseView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    doctorHomeView.setOnClickListener(null);
    doctorHomeView = null;
  }
}
