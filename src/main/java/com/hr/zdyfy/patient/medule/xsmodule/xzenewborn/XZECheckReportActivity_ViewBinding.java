package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemLayout;

/**
 * Binds the views of XZECheckReportActivity found under source and routes clicks on four views to
 * target.onClick. unbind undoes every field assignment and listener made here.
 */
public class XZECheckReportActivity_ViewBinding implements Unbinder {
  private XZECheckReportActivity target;

  private View viewTitleClose;

  private View viewTitleRight;

  private View viewTitleLeft;

  private View viewReportMessage;

  @UiThread
  public XZECheckReportActivity_ViewBinding(final XZECheckReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The close and right title views are both stored on the target and given a listener, so the
    // view is fetched once and then cast. findRequiredView throws if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // The DebouncingOnClickListener instances suppress rapid repeat clicks before they reach
    // onClick.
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
    target.checkReportNameKey = Utils.findRequiredViewAsType(source, R.id.check_report_name_key, "field 'checkReportNameKey'", TextView.class);
    target.checkReportPatientMessage = Utils.findRequiredViewAsType(source, R.id.check_report_patient_message, "field 'checkReportPatientMessage'", TextView.class);
    target.checkReportCheckProject = Utils.findRequiredViewAsType(source, R.id.check_report_check_project, "field 'checkReportCheckProject'", HorizontalTwoItemLayout.class);
    target.checkReportDepartment = Utils.findRequiredViewAsType(source, R.id.check_report_department, "field 'checkReportDepartment'", HorizontalTwoItemLayout.class);
    target.checkReportInpatientNo = Utils.findRequiredViewAsType(source, R.id.check_report_inpatient_no, "field 'checkReportInpatientNo'", TextView.class);
    target.checkReportCheckTime = Utils.findRequiredViewAsType(source, R.id.check_report_check_time, "field 'checkReportCheckTime'", HorizontalTwoItemLayout.class);
    target.checkReportTime = Utils.findRequiredViewAsType(source, R.id.check_report_time, "field 'checkReportTime'", HorizontalTwoItemLayout.class);
    target.checkReportCheckProjectName = Utils.findRequiredViewAsType(source, R.id.check_report_check_project_name, "field 'checkReportCheckProjectName'", TextView.class);
    target.checkReportCheckBodyPart = Utils.findRequiredViewAsType(source, R.id.check_report_check_body_part, "field 'checkReportCheckBodyPart'", TextView.class);
    target.checkReportDisease = Utils.findRequiredViewAsType(source, R.id.check_report_disease, "field 'checkReportDisease'", TextView.class);
    target.checkReportConclusion = Utils.findRequiredViewAsType(source, R.id.check_report_conclusion, "field 'checkReportConclusion'", TextView.class);
    target.checkReportMethod = Utils.findRequiredViewAsType(source, R.id.check_report_method, "field 'checkReportMethod'", TextView.class);
    target.checkReportResult = Utils.findRequiredViewAsType(source, R.id.check_report_result, "field 'checkReportResult'", TextView.class);
    target.checkReportDoctorPropose = Utils.findRequiredViewAsType(source, R.id.check_report_doctor_propose, "field 'checkReportDoctorPropose'", TextView.class);
    // The left title view and the report message row get only a listener and no target field.
    // Their views are kept here alone so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_report_message_ll, "method 'onClick'");
    viewReportMessage = view;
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
    XZECheckReportActivity target = this.target;
    // A second unbind throws. target is nulled first, so any repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.checkReportNameKey = null;
    target.checkReportPatientMessage = null;
    target.checkReportCheckProject = null;
    target.checkReportDepartment = null;
    target.checkReportInpatientNo = null;
    target.checkReportCheckTime = null;
    target.checkReportTime = null;
    target.checkReportCheckProjectName = null;
    target.checkReportCheckBodyPart = null;
    target.checkReportDisease = null;
    target.checkReportConclusion = null;
    target.checkReportMethod = null;
    target.checkReportResult = null;
    target.checkReportDoctorPropose = null;

    // The anonymous listeners hold target. Removing them stops the views from keeping the activity
    // reachable after unbind.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewReportMessage.setOnClickListener(null);
    viewReportMessage = null;
  }
}
