package com.hr.zdyfy.patient.medule.xsmodule.xorecipe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Fills the eight row views of XORecipeRecordAdapter.ViewHolder from the inflated item layout. No
 * click listeners are bound here; the adapter sets them itself.
 */
public class XORecipeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XORecipeRecordAdapter.ViewHolder target;

  @UiThread
  public XORecipeRecordAdapter$ViewHolder_ViewBinding(XORecipeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a row layout missing one of these ids, or using another view
    // class, fails when the holder is created, with the field named in the message.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.payfee_item_tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.payfeeDoctorPic = Utils.findRequiredViewAsType(source, R.id.payfee_doctor_pic, "field 'payfeeDoctorPic'", RoundRectImageView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.payfee_item_tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvDoctorPost = Utils.findRequiredViewAsType(source, R.id.payfee_item_tv_doctor_post, "field 'tvDoctorPost'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.payfee_item_tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvDiagnoseDepartment = Utils.findRequiredViewAsType(source, R.id.payfee_item_tv_diagnose_department, "field 'tvDiagnoseDepartment'", TextView.class);
    target.tvOpensquareDate = Utils.findRequiredViewAsType(source, R.id.payfee_item_tv_opensquare_date, "field 'tvOpensquareDate'", TextView.class);
    target.tvOutpatientCode = Utils.findRequiredViewAsType(source, R.id.payfee_item_tv_outpatient_code, "field 'tvOutpatientCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XORecipeRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws. target is nulled before the fields are cleared so that the repeat
    // call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorName = null;
    target.payfeeDoctorPic = null;
    target.tvDepartmentName = null;
    target.tvDoctorPost = null;
    target.tvHospitalName = null;
    target.tvDiagnoseDepartment = null;
    target.tvOpensquareDate = null;
    target.tvOutpatientCode = null;
  }
}
