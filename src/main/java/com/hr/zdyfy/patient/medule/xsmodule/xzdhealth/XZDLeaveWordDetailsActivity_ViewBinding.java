package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;

/**
 * Wires the detail views and three click targets to onClick. Every click goes through
 * DebouncingOnClickListener, so a quick repeat tap is dropped.
 */
public class XZDLeaveWordDetailsActivity_ViewBinding implements Unbinder {
  private XZDLeaveWordDetailsActivity target;

  /**
   * The click views are kept here so unbind() can detach their listeners after the activity's
   * fields are cleared.
   */
  private View titleCloseView;
  private View netErrorView;
  private View titleLeftView;

  @UiThread
  public XZDLeaveWordDetailsActivity_ViewBinding(XZDLeaveWordDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_close is looked up once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onClick'");
    target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    netErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientTime = Utils.findRequiredViewAsType(source, R.id.tv_patient_time, "field 'tvPatientTime'", TextView.class);
    target.tvPatientContent = Utils.findRequiredViewAsType(source, R.id.tv_patient_content, "field 'tvPatientContent'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTime = Utils.findRequiredViewAsType(source, R.id.tv_doctor_time, "field 'tvDoctorTime'", TextView.class);
    target.tvDoctorContent = Utils.findRequiredViewAsType(source, R.id.tv_doctor_content, "field 'tvDoctorContent'", TextView.class);
    target.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    // tv_title_left has no field in the activity. Only its click is bound, and this view is kept
    // just so it can be unbound.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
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
    XZDLeaveWordDetailsActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.fl = null;
    target.tvNetError = null;
    target.tvDataEmpty = null;
    target.swip = null;
    target.tvPatientName = null;
    target.tvPatientTime = null;
    target.tvPatientContent = null;
    target.tvDoctorName = null;
    target.tvDoctorTime = null;
    target.tvDoctorContent = null;
    target.llDoctor = null;

    // Listeners are removed through the views stored here, because the activity's fields were
    // nulled above.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
