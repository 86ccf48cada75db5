package com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.ClearEditText;
import com.hr.zdyfy.patient.view.CustomCommonLinearLayout;

/**
 * Fills the type 1 holder from its row view. Each lookup is required and checks the view's class,
 * so a missing id or wrong view type throws when the holder is created.
 */
public class HHospitalizationApplicationListAdapter$TransferViewHolder_ViewBinding implements Unbinder {
  private HHospitalizationApplicationListAdapter.TransferViewHolder target;

  @UiThread
  public HHospitalizationApplicationListAdapter$TransferViewHolder_ViewBinding(HHospitalizationApplicationListAdapter.TransferViewHolder target,
      View source) {
    this.target = target;

    target.customAppointmentType = Utils.findRequiredViewAsType(source, R.id.custom_appointment_type, "field 'customAppointmentType'", CustomCommonLinearLayout.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", CustomCommonLinearLayout.class);
    target.customSex = Utils.findRequiredViewAsType(source, R.id.custom_sex, "field 'customSex'", CustomCommonLinearLayout.class);
    target.customAge = Utils.findRequiredViewAsType(source, R.id.custom_age, "field 'customAge'", CustomCommonLinearLayout.class);
    target.customIdCard = Utils.findRequiredViewAsType(source, R.id.custom_id_card, "field 'customIdCard'", CustomCommonLinearLayout.class);
    target.customContact = Utils.findRequiredViewAsType(source, R.id.custom_contact, "field 'customContact'", CustomCommonLinearLayout.class);
    target.customInHospitalTime = Utils.findRequiredViewAsType(source, R.id.custom_in_hospital_time, "field 'customInHospitalTime'", CustomCommonLinearLayout.class);
    target.customInDept = Utils.findRequiredViewAsType(source, R.id.custom_in_dept, "field 'customInDept'", CustomCommonLinearLayout.class);
    target.customBed = Utils.findRequiredViewAsType(source, R.id.custom_bed, "field 'customBed'", CustomCommonLinearLayout.class);
    target.tvLeftSign = Utils.findRequiredViewAsType(source, R.id.tv_left_sign, "field 'tvLeftSign'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", ClearEditText.class);
    // ry has to be a RecyclerView, since the adapter gives it a grid layout manager and the
    // picture adapter.
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    // view is looked up as a plain View, so any kind of view with that id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Releases all bound views, including the picture grid. It may run only once: target is
    // cleared first, so a repeat call throws.
    HHospitalizationApplicationListAdapter.TransferViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customAppointmentType = null;
    target.customName = null;
    target.customSex = null;
    target.customAge = null;
    target.customIdCard = null;
    target.customContact = null;
    target.customInHospitalTime = null;
    target.customInDept = null;
    target.customBed = null;
    target.tvLeftSign = null;
    target.tvLeft = null;
    target.etPhone = null;
    target.etMark = null;
    target.ry = null;
    target.view = null;
  }
}
