package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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
 * Connects the activity's layout to its view fields and sends clicks on five views to
 * target.onClick; unbind reverses both and may be called only once.
 */
public class XZEHospitalAdvanceFeeActivity_ViewBinding implements Unbinder {
  private XZEHospitalAdvanceFeeActivity target;

  private View tvTitleCloseView;
  private View tvTitleRightView;
  private View visitPatientNextStepView;
  private View tvTitleLeftView;
  private View rlSelectView;

  /**
   * The source view must already hold every id looked up here, because each lookup is required and
   * throws if its view is absent.
   */
  @UiThread
  public XZEHospitalAdvanceFeeActivity_ViewBinding(XZEHospitalAdvanceFeeActivity target,
      View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener; the description string only feeds
    // the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    // The debouncing listener ignores further clicks on any bound view until the main thread runs
    // again, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_patient_next_step, "field 'visitPatientNextStep' and method 'onClick'");
    target.visitPatientNextStep = Utils.castView(view, R.id.visit_patient_next_step, "field 'visitPatientNextStep'", TextView.class);
    visitPatientNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hppRechargeRecordSrl = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_record_srl, "field 'hppRechargeRecordSrl'", SwipeRefreshLayout.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.visitPatientName = Utils.findRequiredViewAsType(source, R.id.visit_patient_name, "field 'visitPatientName'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientIdCode = Utils.findRequiredViewAsType(source, R.id.visit_patient_id_code, "field 'visitPatientIdCode'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientSex = Utils.findRequiredViewAsType(source, R.id.visit_patient_sex, "field 'visitPatientSex'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientAge = Utils.findRequiredViewAsType(source, R.id.visit_patient_age, "field 'visitPatientAge'", HorizontalTwoItemBottomLineLayout.class);
    target.hppHospitalNo = Utils.findRequiredViewAsType(source, R.id.hpp_hospital_no, "field 'hppHospitalNo'", HorizontalTwoItemBottomLineLayout.class);
    target.hppHospitalNumber = Utils.findRequiredViewAsType(source, R.id.hpp_hospital_number, "field 'hppHospitalNumber'", HorizontalTwoItemBottomLineLayout.class);
    target.hppInHospitalTime = Utils.findRequiredViewAsType(source, R.id.hpp_in_hospital_time, "field 'hppInHospitalTime'", HorizontalTwoItemBottomLineLayout.class);
    target.hppBalance = Utils.findRequiredViewAsType(source, R.id.hpp_balance, "field 'hppBalance'", HorizontalTwoItemBottomLineLayout.class);
    target.rySelect = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'rySelect'", RecyclerView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    // This view and rl_select get a listener but no field, so the view is held here only so unbind
    // can remove that listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    tvTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onClick'");
    rlSelectView = view;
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
    XZEHospitalAdvanceFeeActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code touching them after unbind gets a
    // NullPointerException.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.visitPatientNextStep = null;
    target.hppRechargeRecordSrl = null;
    target.llShow = null;
    target.visitPatientName = null;
    target.visitPatientIdCode = null;
    target.visitPatientSex = null;
    target.visitPatientAge = null;
    target.hppHospitalNo = null;
    target.hppHospitalNumber = null;
    target.hppInHospitalTime = null;
    target.hppBalance = null;
    target.rySelect = null;
    target.tvPatient = null;
    target.tvSex = null;
    target.ivArrow = null;
    target.llSelect = null;

    // The anonymous listeners reference target, so each must be removed before the view references
    // are dropped.
    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    visitPatientNextStepView.setOnClickListener(null);
    visitPatientNextStepView = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
  }
}
