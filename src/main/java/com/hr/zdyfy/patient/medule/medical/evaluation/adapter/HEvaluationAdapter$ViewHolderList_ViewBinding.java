package com.hr.zdyfy.patient.medule.medical.evaluation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Binds the holder fields by id and clears them again; one instance serves one holder.
 */
public class HEvaluationAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HEvaluationAdapter.ViewHolderList target;

  @UiThread
  public HEvaluationAdapter$ViewHolderList_ViewBinding(HEvaluationAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes construction throw
    // an exception naming the field.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundRectImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvDoctorPost = Utils.findRequiredViewAsType(source, R.id.tv_doctor_post, "field 'tvDoctorPost'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvOpensquareDate = Utils.findRequiredViewAsType(source, R.id.tv_opensquare_date, "field 'tvOpensquareDate'", TextView.class);
    target.tvOutpatientCode = Utils.findRequiredViewAsType(source, R.id.tv_outpatient_code, "field 'tvOutpatientCode'", TextView.class);
    target.tvBt = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tvBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HEvaluationAdapter.ViewHolderList target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the holder keeps no view references after unbinding.
    target.view = null;
    target.ivPic = null;
    target.tvDoctorName = null;
    target.tvDepartmentName = null;
    target.tvDoctorPost = null;
    target.tvHospitalName = null;
    target.tvOpensquareDate = null;
    target.tvOutpatientCode = null;
    target.tvBt = null;
  }
}
