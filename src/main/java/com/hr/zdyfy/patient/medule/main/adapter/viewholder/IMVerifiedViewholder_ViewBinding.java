package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds title, content, name, the details row and the details text on top of the base views.
 */
public class IMVerifiedViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMVerifiedViewholder target;

  @UiThread
  public IMVerifiedViewholder_ViewBinding(IMVerifiedViewholder target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or wrong view type fails at bind time, naming the field.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
    target.tvImPatientName = Utils.findRequiredViewAsType(source, R.id.tv_im_patient_name, "field 'tvImPatientName'", TextView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    target.tvImDetails = Utils.findRequiredViewAsType(source, R.id.tv_im_details, "field 'tvImDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    IMVerifiedViewholder target = this.target;
    // Unbinding a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImTitle = null;
    target.tvImContent = null;
    target.tvImPatientName = null;
    target.llImDetails = null;
    target.tvImDetails = null;

    // The base class clears its own views after this holder's fields.
    super.unbind();
  }
}
