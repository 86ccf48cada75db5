package com.hr.zdyfy.patient.medule.mine.followup.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds each annotated holder field to its view by id. A missing id, or a view of another class,
 * throws here with the field name in the message.
 */
public class HMyFollowUpAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HMyFollowUpAdapter.ViewHolderList target;

  @UiThread
  public HMyFollowUpAdapter$ViewHolderList_ViewBinding(HMyFollowUpAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    target.llBar = Utils.findRequiredView(source, R.id.ll_bar, "field 'llBar'");
    target.tvPatientCode = Utils.findRequiredViewAsType(source, R.id.tv_patient_code, "field 'tvPatientCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPlanTypeName = Utils.findRequiredViewAsType(source, R.id.tv_plan_type_name, "field 'tvPlanTypeName'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvInDate = Utils.findRequiredViewAsType(source, R.id.tv_in_date, "field 'tvInDate'", TextView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    target.tvButtonRecord = Utils.findRequiredViewAsType(source, R.id.tv_button_record, "field 'tvButtonRecord'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HMyFollowUpAdapter.ViewHolderList target = this.target;
    // Unbinding may happen only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above and
    // does no further work.
    this.target = null;

    // Dropping the view references stops the holder from keeping the inflated views reachable.
    target.llBar = null;
    target.tvPatientCode = null;
    target.tvName = null;
    target.tvPlanTypeName = null;
    target.tvDept = null;
    target.tvHospitalName = null;
    target.tvDoctorName = null;
    target.tvInDate = null;
    target.tvOutDate = null;
    target.tvButtonRecord = null;
    target.llRoot = null;
  }
}
