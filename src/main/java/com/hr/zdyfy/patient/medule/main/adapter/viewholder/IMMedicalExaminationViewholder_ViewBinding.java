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
 * Binds the doctor card, content, patient, draft label and unread dot views of
 * IMMedicalExaminationViewholder; the base binding covers the fields it declares.
 */
public class IMMedicalExaminationViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMMedicalExaminationViewholder target;

  @UiThread
  public IMMedicalExaminationViewholder_ViewBinding(IMMedicalExaminationViewholder target,
                                                    View source) {
    super(target, source);

    this.target = target;

    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    // tv_doctor_pic must be a RoundRectImageView despite its prefix; any other type throws here.
    target.tvDoctorPic = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pic, "field 'tvDoctorPic'", RoundRectImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
    // iv_dot must be an ImageView; a missing id or another type throws when the holder is created.
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    target.tvImPatientName = Utils.findRequiredViewAsType(source, R.id.tv_im_patient_name, "field 'tvImPatientName'", TextView.class);
    target.tvDraftText = Utils.findRequiredViewAsType(source, R.id.tv_draft_text, "field 'tvDraftText'", TextView.class);
  }

  @Override
  public void unbind() {
    IMMedicalExaminationViewholder target = this.target;
    // Unbinding twice throws instead of being ignored.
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

    // All twelve fields of this class are nulled before the base clears its own.
    super.unbind();
  }
}
