package com.hr.zdyfy.patient.medule.mine.quick.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners. titleLeftView, selectMonthView,
   * selectTypeCancelView and selectTypeConfirmView have no field in the activity and exist only
   * here.
   */
  private View titleCloseView;

  private View titleRightSearchView;

  private View titleRightFilterView;

  private View clinicPaymentView;

  private View orderRegisterView;

  private View inpatientPrePaymentView;

  private View idCardCodeRechargeView;

  private View doctorInquiryView;

  private View titleLeftView;

  private View selectMonthView;

  private View selectTypeCancelView;

  private View selectTypeConfirmView;

  /**
   * Must run on the main thread. findRequiredView throws if an id is missing from the layout, and
   * the quoted description appears in that error.
   */
  @UiThread
  public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // DebouncingOnClickListener lets quick repeated taps reach onClick only once, so a double tap
    // does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right_search, "field 'tvTitleRightSearch' and method 'onClick'");
    target.tvTitleRightSearch = Utils.castView(view, R.id.tv_title_right_search, "field 'tvTitleRightSearch'", ImageView.class);
    titleRightSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right_filter, "field 'tvTitleRightFilter' and method 'onClick'");
    target.tvTitleRightFilter = Utils.castView(view, R.id.tv_title_right_filter, "field 'tvTitleRightFilter'", ImageView.class);
    titleRightFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recordSelectMonth = Utils.findRequiredViewAsType(source, R.id.record_select_month, "field 'recordSelectMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bill_clinic_payment, "field 'billClinicPayment' and method 'onClick'");
    target.billClinicPayment = Utils.castView(view, R.id.bill_clinic_payment, "field 'billClinicPayment'", TextView.class);
    clinicPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_order_register, "field 'billOrderRegister' and method 'onClick'");
    target.billOrderRegister = Utils.castView(view, R.id.bill_order_register, "field 'billOrderRegister'", TextView.class);
    orderRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_inpatient_pre_payment, "field 'billInpatientPrePayment' and method 'onClick'");
    target.billInpatientPrePayment = Utils.castView(view, R.id.bill_inpatient_pre_payment, "field 'billInpatientPrePayment'", TextView.class);
    inpatientPrePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_id_card_code_recharge, "field 'billIdCardCodeRecharge' and method 'onClick'");
    target.billIdCardCodeRecharge = Utils.castView(view, R.id.bill_id_card_code_recharge, "field 'billIdCardCodeRecharge'", TextView.class);
    idCardCodeRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_doctor_inquiry, "field 'billDoctorInquiry' and method 'onClick'");
    target.billDoctorInquiry = Utils.castView(view, R.id.bill_doctor_inquiry, "field 'billDoctorInquiry'", TextView.class);
    doctorInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.billSelectShade = Utils.findRequiredViewAsType(source, R.id.bill_select_shade, "field 'billSelectShade'", FrameLayout.class);
    target.billSelectTypeLl = Utils.findRequiredViewAsType(source, R.id.bill_select_type_ll, "field 'billSelectTypeLl'", LinearLayout.class);
    target.billRecordRcv = Utils.findRequiredViewAsType(source, R.id.bill_record_rcv, "field 'billRecordRcv'", RecyclerView.class);
    target.billRecordSrl = Utils.findRequiredViewAsType(source, R.id.bill_record_srl, "field 'billRecordSrl'", SmartRefreshLayout.class);
    // Bound for clicks only; the activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_select_month_fl, "method 'onClick'");
    selectMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_select_type_cancel, "method 'onClick'");
    selectTypeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_select_type_confirm, "method 'onClick'");
    selectTypeConfirmView = view;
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
    MyBillActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, callbacks still pending in the activity see null views, which is why the delayed
    // load-more callback checks billRecordSrl for null.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRightSearch = null;
    target.tvTitleRightFilter = null;
    target.recordSelectMonth = null;
    target.billClinicPayment = null;
    target.billOrderRegister = null;
    target.billInpatientPrePayment = null;
    target.billIdCardCodeRecharge = null;
    target.billDoctorInquiry = null;
    target.billSelectShade = null;
    target.billSelectTypeLl = null;
    target.billRecordRcv = null;
    target.billRecordSrl = null;

    // Removing the listeners drops their references to target, so the views no longer reach the
    // activity.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleRightSearchView.setOnClickListener(null);
    titleRightSearchView = null;
    titleRightFilterView.setOnClickListener(null);
    titleRightFilterView = null;
    clinicPaymentView.setOnClickListener(null);
    clinicPaymentView = null;
    orderRegisterView.setOnClickListener(null);
    orderRegisterView = null;
    inpatientPrePaymentView.setOnClickListener(null);
    inpatientPrePaymentView = null;
    idCardCodeRechargeView.setOnClickListener(null);
    idCardCodeRechargeView = null;
    doctorInquiryView.setOnClickListener(null);
    doctorInquiryView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    selectMonthView.setOnClickListener(null);
    selectMonthView = null;
    selectTypeCancelView.setOnClickListener(null);
    selectTypeCancelView = null;
    selectTypeConfirmView.setOnClickListener(null);
    selectTypeConfirmView = null;
  }
}
