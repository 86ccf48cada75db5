package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the four message-card views of the question holder once the base binding has bound its
 * shared views.
 */
public class IMFamilyDoctorQuestionViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMFamilyDoctorQuestionViewholder target;

  @UiThread
  public IMFamilyDoctorQuestionViewholder_ViewBinding(IMFamilyDoctorQuestionViewholder target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the item layout lacks this id or the view has another type. The quoted name
    // appears only in that error.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    target.tvImPatientName = Utils.findRequiredViewAsType(source, R.id.tv_im_patient_name, "field 'tvImPatientName'", TextView.class);
  }

  @Override
  public void unbind() {
    IMFamilyDoctorQuestionViewholder target = this.target;
    // A second unbind fails at once rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImTitle = null;
    target.tvImContent = null;
    target.llImDetails = null;
    target.tvImPatientName = null;

    super.unbind();
  }
}
