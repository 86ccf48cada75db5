package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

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
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;

/**
 * Binds the views of XZDReportParticularsActivity. Every lookup is required, so a missing id or a
 * view of the wrong type in the inflated layout throws here, during construction, instead of
 * surfacing later as a null field.
 */
public class XZDReportParticularsActivity_ViewBinding implements Unbinder {
  private XZDReportParticularsActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners. The tv_title_left,
   * rl_patient_look and rl_doctor_look views have no field on the activity, so these are the only
   * references to them.
   */
  private View titleCloseView;
  private View netErrorView;
  private View titleLeftView;
  private View patientLookView;
  private View doctorLookView;

  @UiThread
  public XZDReportParticularsActivity_ViewBinding(XZDReportParticularsActivity target,
      View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // The view is looked up once and then cast, so the same instance serves both as the activity
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // The debouncing listener drops a second tap that arrives before clicks are re-enabled on the
    // main thread, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onClick'");
    target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    netErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
    target.rvPatientPic = Utils.findRequiredViewAsType(source, R.id.rv_patient_pic, "field 'rvPatientPic'", RecyclerView.class);
    target.rvPatientFile = Utils.findRequiredViewAsType(source, R.id.rv_patient_file, "field 'rvPatientFile'", RecyclerView.class);
    target.rvDocPic = Utils.findRequiredViewAsType(source, R.id.rv_doc_pic, "field 'rvDocPic'", RecyclerView.class);
    target.rvDocFile = Utils.findRequiredViewAsType(source, R.id.rv_doc_file, "field 'rvDocFile'", RecyclerView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientTime = Utils.findRequiredViewAsType(source, R.id.tv_patient_time, "field 'tvPatientTime'", TextView.class);
    target.tvPatientContent = Utils.findRequiredViewAsType(source, R.id.tv_patient_content, "field 'tvPatientContent'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTime = Utils.findRequiredViewAsType(source, R.id.tv_doctor_time, "field 'tvDoctorTime'", TextView.class);
    target.tvDoctorContent = Utils.findRequiredViewAsType(source, R.id.tv_doctor_content, "field 'tvDoctorContent'", TextView.class);
    target.llPatientData = Utils.findRequiredViewAsType(source, R.id.ll_patient_data, "field 'llPatientData'", LinearLayout.class);
    target.llDoctorData = Utils.findRequiredViewAsType(source, R.id.ll_doctor_data, "field 'llDoctorData'", LinearLayout.class);
    target.ivPatient = Utils.findRequiredViewAsType(source, R.id.iv_patient, "field 'ivPatient'", ImageView.class);
    target.ivDoctor = Utils.findRequiredViewAsType(source, R.id.iv_doctor, "field 'ivDoctor'", ImageView.class);
    target.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    // This view is bound for its click only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_patient_look, "method 'onClick'");
    patientLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doctor_look, "method 'onClick'");
    doctorLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Unbind may run only once; a second call hits the null check and throws. The target is cleared
   * before anything else, so any later call fails the same way.
   */
  @Override
  @CallSuper
  public void unbind() {
    XZDReportParticularsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer points at views from a layout that is going
    // away.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.fl = null;
    target.tvNetError = null;
    target.tvDataEmpty = null;
    target.swip = null;
    target.rvPatientPic = null;
    target.rvPatientFile = null;
    target.rvDocPic = null;
    target.rvDocFile = null;
    target.tvPatientName = null;
    target.tvPatientTime = null;
    target.tvPatientContent = null;
    target.tvDoctorName = null;
    target.tvDoctorTime = null;
    target.tvDoctorContent = null;
    target.llPatientData = null;
    target.llDoctorData = null;
    target.ivPatient = null;
    target.ivDoctor = null;
    target.llDoctor = null;

    // The anonymous listeners capture the target. Removing them stops the views from keeping the
    // activity reachable.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    patientLookView.setOnClickListener(null);
    patientLookView = null;
    doctorLookView.setOnClickListener(null);
    doctorLookView = null;
  }
}
