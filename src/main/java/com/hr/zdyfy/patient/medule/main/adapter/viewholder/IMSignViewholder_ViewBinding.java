package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Adds this holder's five views on top of the views bound by the base binding.
 */
public class IMSignViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMSignViewholder target;

  @UiThread
  public IMSignViewholder_ViewBinding(IMSignViewholder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time, naming the field, if the id is missing or has another type.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
    target.tvImPatientName = Utils.findRequiredViewAsType(source, R.id.tv_im_patient_name, "field 'tvImPatientName'", TextView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    target.tvImDetails = Utils.findRequiredViewAsType(source, R.id.tv_im_details, "field 'tvImDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    IMSignViewholder target = this.target;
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
