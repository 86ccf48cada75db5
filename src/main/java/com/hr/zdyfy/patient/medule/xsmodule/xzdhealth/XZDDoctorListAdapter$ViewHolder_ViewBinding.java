package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;

/**
 * Binding for the row holder. Every id is required, so a row layout missing any of them makes the
 * constructor throw. The holder is never left half bound.
 */
public class XZDDoctorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XZDDoctorListAdapter.ViewHolder target;

  @UiThread
  public XZDDoctorListAdapter$ViewHolder_ViewBinding(XZDDoctorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has a different type.
    target.tvDoctorPic = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pic, "field 'tvDoctorPic'", RoundRectImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", CBRatingBar.class);
    target.tvSatisfactionValue = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction_value, "field 'tvSatisfactionValue'", TextView.class);
    target.tvSatisfactionName = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction_name, "field 'tvSatisfactionName'", TextView.class);
    target.llSatisfaction = Utils.findRequiredViewAsType(source, R.id.ll_satisfaction, "field 'llSatisfaction'", LinearLayout.class);
    target.tvStates1 = Utils.findRequiredViewAsType(source, R.id.tv_states1, "field 'tvStates1'", TextView.class);
    target.tvStates2 = Utils.findRequiredViewAsType(source, R.id.tv_states2, "field 'tvStates2'", TextView.class);
    target.tvStates3 = Utils.findRequiredViewAsType(source, R.id.tv_states3, "field 'tvStates3'", TextView.class);
    target.tvDoctorIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_doctor_introduction, "field 'tvDoctorIntroduction'", TextView.class);
    target.tvStates10 = Utils.findRequiredViewAsType(source, R.id.tv_states10, "field 'tvStates10'", TextView.class);
    target.llStates1 = Utils.findRequiredViewAsType(source, R.id.ll_states1, "field 'llStates1'", LinearLayout.class);
    target.tvStates20 = Utils.findRequiredViewAsType(source, R.id.tv_states20, "field 'tvStates20'", TextView.class);
    target.llStates2 = Utils.findRequiredViewAsType(source, R.id.ll_states2, "field 'llStates2'", LinearLayout.class);
    target.tvStates30 = Utils.findRequiredViewAsType(source, R.id.tv_states30, "field 'tvStates30'", TextView.class);
    target.llStates3 = Utils.findRequiredViewAsType(source, R.id.ll_states3, "field 'llStates3'", LinearLayout.class);
    // Bound as a plain View, so any view type is accepted for this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    XZDDoctorListAdapter.ViewHolder target = this.target;
    // unbind may run only once. A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call fails at the check above.
    this.target = null;

    // Dropping the view references lets the holder outlive its views without keeping them
    // reachable.
    target.tvDoctorPic = null;
    target.tvDoctorName = null;
    target.tvDeptName = null;
    target.tvJobName = null;
    target.ratingBar = null;
    target.tvSatisfactionValue = null;
    target.tvSatisfactionName = null;
    target.llSatisfaction = null;
    target.tvStates1 = null;
    target.tvStates2 = null;
    target.tvStates3 = null;
    target.tvDoctorIntroduction = null;
    target.tvStates10 = null;
    target.llStates1 = null;
    target.tvStates20 = null;
    target.llStates2 = null;
    target.tvStates30 = null;
    target.llStates3 = null;
    target.view = null;
  }
}
