package com.hr.zdyfy.patient.medule.mine.followup.adapter;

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
 * Binds each annotated holder field to its view by id. A missing id, or a view whose class differs
 * from the field type, throws here with the field name in the message.
 */
public class HMyFollowUpRecordAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HMyFollowUpRecordAdapter.ViewHolderList target;

  @UiThread
  public HMyFollowUpRecordAdapter$ViewHolderList_ViewBinding(
      HMyFollowUpRecordAdapter.ViewHolderList target, View source) {
    this.target = target;

    // llBar is a plain View and is not type-checked. The other fields must match their declared
    // class, so changing tv_doctor_pic to another view class fails at this point.
    target.llBar = Utils.findRequiredView(source, R.id.ll_bar, "field 'llBar'");
    target.tvDoctorPic = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pic, "field 'tvDoctorPic'", RoundRectImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
    target.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    target.llButtonRoot = Utils.findRequiredViewAsType(source, R.id.ll_button_root, "field 'llButtonRoot'", LinearLayout.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCancelPay = Utils.findRequiredViewAsType(source, R.id.tv_cancel_pay, "field 'tvCancelPay'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HMyFollowUpRecordAdapter.ViewHolderList target = this.target;
    // Unbinding may happen only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // Dropping the view references stops the holder from keeping the inflated views reachable.
    target.llBar = null;
    target.tvDoctorPic = null;
    target.tvDoctorName = null;
    target.tvDoctorDepartment = null;
    target.tvCheckIn = null;
    target.llDoctor = null;
    target.llButtonRoot = null;
    target.tvDoctorHospital = null;
    target.tvTime = null;
    target.tvCancelPay = null;
    target.tvPay = null;
  }
}
