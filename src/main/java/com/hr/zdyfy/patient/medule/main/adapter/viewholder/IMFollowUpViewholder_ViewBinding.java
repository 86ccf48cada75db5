package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Generated ButterKnife binder for the follow-up row. It fills twelve view fields after the base
 * bindings and clears them on unbind.
 */
public class IMFollowUpViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMFollowUpViewholder target;

  @UiThread
  public IMFollowUpViewholder_ViewBinding(IMFollowUpViewholder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the row
    // layout must contain every id below.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvDoctorPic = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pic, "field 'tvDoctorPic'", RoundRectImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    target.tvImPatientName = Utils.findRequiredViewAsType(source, R.id.tv_im_patient_name, "field 'tvImPatientName'", TextView.class);
    target.tvDraftText = Utils.findRequiredViewAsType(source, R.id.tv_draft_text, "field 'tvDraftText'", TextView.class);
  }

  @Override
  public void unbind() {
    IMFollowUpViewholder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImTitle = null;
    target.tvDoctorPic = null;
    target.tvDoctorName = null;
    target.tvDoctorDepartment = null;
    target.llDoctor = null;
    target.tvDoctorTitle = null;
    target.tvDoctorHospital = null;
    target.tvImContent = null;
    target.ivDot = null;
    target.llImDetails = null;
    target.tvImPatientName = null;
    target.tvDraftText = null;

    // Subclass fields are cleared first, then the base binder releases its own.
    super.unbind();
  }
}
