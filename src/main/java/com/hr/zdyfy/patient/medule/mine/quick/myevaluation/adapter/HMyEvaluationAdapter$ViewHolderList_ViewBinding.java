package com.hr.zdyfy.patient.medule.mine.quick.myevaluation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Fills the holder's fields when the ViewHolderList constructor calls ButterKnife.bind, and clears
 * them again on unbind.
 */
public class HMyEvaluationAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HMyEvaluationAdapter.ViewHolderList target;

  @UiThread
  public HMyEvaluationAdapter$ViewHolderList_ViewBinding(HMyEvaluationAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    // This one is bound as a plain View, so no type check is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // Each lookup throws if the id is missing from the item layout or the type does not match. The
    // quoted field name is used in that message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundRectImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvDoctorPost = Utils.findRequiredViewAsType(source, R.id.tv_doctor_post, "field 'tvDoctorPost'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvtvEvaluteStatus = Utils.findRequiredViewAsType(source, R.id.tv_evalute_status, "field 'tvtvEvaluteStatus'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvDeptTime = Utils.findRequiredViewAsType(source, R.id.tv_dept_time, "field 'tvDeptTime'", TextView.class);
    target.tvOtoName = Utils.findRequiredViewAsType(source, R.id.tv_oto_name, "field 'tvOtoName'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.llDoctorHome = Utils.findRequiredViewAsType(source, R.id.ll_doctor_home, "field 'llDoctorHome'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HMyEvaluationAdapter.ViewHolderList target = this.target;
    // Unbinding is one-shot. The target is cleared before the fields, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivPic = null;
    target.tvDoctorName = null;
    target.tvDepartmentName = null;
    target.tvDoctorPost = null;
    target.tvHospitalName = null;
    target.tvtvEvaluteStatus = null;
    target.tvDept = null;
    target.tvDeptTime = null;
    target.tvOtoName = null;
    target.tvCheck = null;
    target.llDoctorHome = null;
  }
}
