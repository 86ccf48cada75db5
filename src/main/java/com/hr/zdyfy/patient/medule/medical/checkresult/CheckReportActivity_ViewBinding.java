package com.hr.zdyfy.patient.medule.medical.checkresult;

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
 * Binds the report screen's views and routes four clicks to onClick. unbind undoes both.
 */
public class CheckReportActivity_ViewBinding implements Unbinder {
  private CheckReportActivity target;

  /**
   * These views are kept so unbind can remove their click listeners.
   */
  private View closeView;
  private View rightView;
  private View leftView;
  private View messageView;

  @UiThread
  public CheckReportActivity_ViewBinding(final CheckReportActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // The close view is both a field and a click target, so its description names both.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    closeView = view;
    // The debouncing listener drops rapid repeat clicks. All four click targets call the same
    // onClick, which dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    // The back view has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header row has no field either. Its click toggles the detail rows.
    view = Utils.findRequiredView(source, R.id.check_report_message_ll, "method 'onClick'");
    messageView = view;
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
    CheckReportActivity target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call fails fast instead of touching the nulled
    // fields.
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

    // Each listener is removed so the views no longer reach the activity through the anonymous
    // click classes.
    closeView.setOnClickListener(null);
    closeView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
