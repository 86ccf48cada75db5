package com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * ButterKnife.bind in ViewHolderList finds this class by name, holder class name plus
 * "_ViewBinding". The two must be renamed together.
 */
public class HDrugCheckInNewAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HDrugCheckInNewAdapter.ViewHolderList target;

  @UiThread
  public HDrugCheckInNewAdapter$ViewHolderList_ViewBinding(HDrugCheckInNewAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    // tv_doctor_pic must be a RoundRectImageView in the layout. A plain ImageView with this id
    // fails the type check when the holder is created.
    target.tvDoctorPic = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pic, "field 'tvDoctorPic'", RoundRectImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.tvIdcardCode = Utils.findRequiredViewAsType(source, R.id.tv_idcard_code, "field 'tvIdcardCode'", TextView.class);
    target.tvClinicCode = Utils.findRequiredViewAsType(source, R.id.tv_clinic_code, "field 'tvClinicCode'", TextView.class);
    target.tvVisitingTime = Utils.findRequiredViewAsType(source, R.id.tv_visiting_time, "field 'tvVisitingTime'", TextView.class);
    target.tvVisitingHospital = Utils.findRequiredViewAsType(source, R.id.tv_visiting_hospital, "field 'tvVisitingHospital'", TextView.class);
    target.tvVisitingDept = Utils.findRequiredViewAsType(source, R.id.tv_visiting_dept, "field 'tvVisitingDept'", TextView.class);
    // Every id here is required. A layout that lacks any one of them throws at bind time instead
    // of leaving a null field.
    target.tvVisitingMonery = Utils.findRequiredViewAsType(source, R.id.tv_visiting_monery, "field 'tvVisitingMonery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDrugCheckInNewAdapter.ViewHolderList target = this.target;
    // unbind may be called once. target is cleared first, so a repeated call throws rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the holder drop its references to the row's views after
    // unbinding.
    target.tvDoctorPic = null;
    target.tvDoctorName = null;
    target.tvTitleName = null;
    target.tvDoctorDepartment = null;
    target.tvDoctorHospital = null;
    target.tvIdcardCode = null;
    target.tvClinicCode = null;
    target.tvVisitingTime = null;
    target.tvVisitingHospital = null;
    target.tvVisitingDept = null;
    target.tvVisitingMonery = null;
  }
}
