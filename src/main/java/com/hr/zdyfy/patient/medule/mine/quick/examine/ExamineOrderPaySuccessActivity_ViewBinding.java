package com.hr.zdyfy.patient.medule.mine.quick.examine;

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
 * Binds the pay-result activity's views. Four views route their clicks to onClick.
 */
public class ExamineOrderPaySuccessActivity_ViewBinding implements Unbinder {
  private ExamineOrderPaySuccessActivity target;

  private View viewTitleClose;

  private View viewTitleRight;

  private View viewStatusBack;

  private View viewTitleLeft;

  @UiThread
  public ExamineOrderPaySuccessActivity_ViewBinding(final ExamineOrderPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // layout must provide each id with the declared class.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These fields only display data and get no click handler.
    target.examPsPatientName = Utils.findRequiredViewAsType(source, R.id.exam_ps_patient_name, "field 'examPsPatientName'", TextView.class);
    target.examPsExamineTime = Utils.findRequiredViewAsType(source, R.id.exam_ps_examine_time, "field 'examPsExamineTime'", HorizontalTwoItemBottomLineLayout.class);
    target.examPsCharge = Utils.findRequiredViewAsType(source, R.id.exam_ps_charge, "field 'examPsCharge'", HorizontalTwoItemBottomLineLayout.class);
    target.examPsPayMethod = Utils.findRequiredViewAsType(source, R.id.exam_ps_pay_method, "field 'examPsPayMethod'", HorizontalTwoItemBottomLineLayout.class);
    target.examPsCreateTime = Utils.findRequiredViewAsType(source, R.id.exam_ps_create_time, "field 'examPsCreateTime'", HorizontalTwoItemBottomLineLayout.class);
    target.examPsOrderNo = Utils.findRequiredViewAsType(source, R.id.exam_ps_order_no, "field 'examPsOrderNo'", TextView.class);
    target.examinePayResult = Utils.findRequiredViewAsType(source, R.id.examine_pay_result, "field 'examinePayResult'", TextView.class);
    target.examinePayCharge = Utils.findRequiredViewAsType(source, R.id.examine_pay_charge, "field 'examinePayCharge'", TextView.class);
    // This link sends the user to the order's current screen. Its listener is kept in
    // viewStatusBack so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.unbind_vc_status_back_tv, "field 'unbindVcStatusBackTv' and method 'onClick'");
    target.unbindVcStatusBackTv = Utils.castView(view, R.id.unbind_vc_status_back_tv, "field 'unbindVcStatusBackTv'", TextView.class);
    viewStatusBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The left title view is bound for clicks only. The activity keeps no field for it.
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
    // The target is saved locally and the field set to null first, so a second unbind fails fast
    // instead of clearing things twice.
    ExamineOrderPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View fields are cleared so the activity holds no references to the views after unbinding.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.examPsPatientName = null;
    target.examPsExamineTime = null;
    target.examPsCharge = null;
    target.examPsPayMethod = null;
    target.examPsCreateTime = null;
    target.examPsOrderNo = null;
    target.examinePayResult = null;
    target.examinePayCharge = null;
    target.unbindVcStatusBackTv = null;

    // Each click listener is removed from its saved view, so the views stop calling the activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewStatusBack.setOnClickListener(null);
    viewStatusBack = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
