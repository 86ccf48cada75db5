package com.hr.zdyfy.patient.medule.introduce.guidance.adapter;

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
 * Wires every field of HDiseaseDoctorAdapter.ViewHolder from one row view. ButterKnife.bind in the
 * holder constructor builds it.
 */
public class HDiseaseDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HDiseaseDoctorAdapter.ViewHolder target;

  @UiThread
  public HDiseaseDoctorAdapter$ViewHolder_ViewBinding(HDiseaseDoctorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from layout_h_new_doctor_introduce_adapter or the
    // view has a different type. The message names the field, e.g. "field 'tvDoctorPic'". Each id
    // is resolved on its own, so the order of lookups does not matter.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HDiseaseDoctorAdapter.ViewHolder target = this.target;
    // Unbinding twice throws. target is nulled before the fields, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the holder drops its view references. A
    // field added to one list must also be added to the other.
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
  }
}
