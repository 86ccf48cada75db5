package com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.ClearEditText;
import com.hr.zdyfy.patient.view.CustomCommonLinearLayout;

public class HHospitalizationApplicationListAdapter$OurHospitalViewHolder_ViewBinding implements Unbinder {
  private HHospitalizationApplicationListAdapter.OurHospitalViewHolder target;

  @UiThread
  public HHospitalizationApplicationListAdapter$OurHospitalViewHolder_ViewBinding(HHospitalizationApplicationListAdapter.OurHospitalViewHolder target,
      View source) {
    this.target = target;

    target.customAppointmentType = Utils.findRequiredViewAsType(source, R.id.custom_appointment_type, "field 'customAppointmentType'", CustomCommonLinearLayout.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", CustomCommonLinearLayout.class);
    target.customSex = Utils.findRequiredViewAsType(source, R.id.custom_sex, "field 'customSex'", CustomCommonLinearLayout.class);
    target.customAge = Utils.findRequiredViewAsType(source, R.id.custom_age, "field 'customAge'", CustomCommonLinearLayout.class);
    target.customIdCard = Utils.findRequiredViewAsType(source, R.id.custom_id_card, "field 'customIdCard'", CustomCommonLinearLayout.class);
    target.customInHospitalNum = Utils.findRequiredViewAsType(source, R.id.custom_in_hospital_num, "field 'customInHospitalNum'", CustomCommonLinearLayout.class);
    target.customMedicalRecordNumber = Utils.findRequiredViewAsType(source, R.id.custom_medical_record_number, "field 'customMedicalRecordNumber'", CustomCommonLinearLayout.class);
    target.customContact = Utils.findRequiredViewAsType(source, R.id.custom_contact, "field 'customContact'", CustomCommonLinearLayout.class);
    target.customInHospitalTime = Utils.findRequiredViewAsType(source, R.id.custom_in_hospital_time, "field 'customInHospitalTime'", CustomCommonLinearLayout.class);
    target.customInDept = Utils.findRequiredViewAsType(source, R.id.custom_in_dept, "field 'customInDept'", CustomCommonLinearLayout.class);
    target.customBed = Utils.findRequiredViewAsType(source, R.id.custom_bed, "field 'customBed'", CustomCommonLinearLayout.class);
    target.tvLeftSign = Utils.findRequiredViewAsType(source, R.id.tv_left_sign, "field 'tvLeftSign'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", ClearEditText.class);
    // view is looked up as a plain View, so any kind of view with that id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears every bound field so the holder no longer references the row's views. A second call
    // throws because target is cleared first.
    HHospitalizationApplicationListAdapter.OurHospitalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customAppointmentType = null;
    target.customName = null;
    target.customSex = null;
    target.customAge = null;
    target.customIdCard = null;
    target.customInHospitalNum = null;
    target.customMedicalRecordNumber = null;
    target.customContact = null;
    target.customInHospitalTime = null;
    target.customInDept = null;
    target.customBed = null;
    target.tvLeftSign = null;
    target.tvLeft = null;
    target.etPhone = null;
    target.etMark = null;
    target.view = null;
  }
}
