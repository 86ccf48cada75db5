package com.hr.zdyfy.patient.medule.medical.orderregister;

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
 * <p/>
 * 预约挂号订单详情
 */
public class OrderRegisterDetailActivity_ViewBinding implements Unbinder {
  /**
   * target is cleared in unbind, so a second unbind can be detected.
   */
  private OrderRegisterDetailActivity target;

  /**
   * The three click views are kept only so unbind can detach their listeners.
   */
  private View titleCloseView;
  private View titleLeftView;
  private View describeEditView;

  /**
   * Every id bound here must exist in the inflated layout. The findRequired calls throw if one is
   * missing or has the wrong type.
   */
  @UiThread
  public OrderRegisterDetailActivity_ViewBinding(final OrderRegisterDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_close is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // ButterKnife's debouncing listener ignores clicks until the next frame, so a rapid double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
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
    // tv_title_left has no field in the activity. It is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The disease description row is also click-only. A double tap starts the description page
    // once.
    view = Utils.findRequiredView(source, R.id.order_disease_describe_edit_ll, "method 'onClick'");
    describeEditView = view;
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
    OrderRegisterDetailActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the destroyed activity from holding its views.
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

    // The anonymous listeners capture target. Removing them lets the activity be released while
    // the views live on.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    describeEditView.setOnClickListener(null);
    describeEditView = null;
  }
}
