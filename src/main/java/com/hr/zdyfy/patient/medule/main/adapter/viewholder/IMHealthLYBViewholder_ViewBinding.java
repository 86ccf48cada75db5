package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Looks up and clears the four views of the leave-word row, on top of the base binding.
 */
public class IMHealthLYBViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMHealthLYBViewholder target;

  @UiThread
  public IMHealthLYBViewholder_ViewBinding(IMHealthLYBViewholder target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another type, throws while the row is bound.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    target.tvImPatientName = Utils.findRequiredViewAsType(source, R.id.tv_im_patient_name, "field 'tvImPatientName'", TextView.class);
  }

  @Override
  public void unbind() {
    IMHealthLYBViewholder target = this.target;
    // unbind may run only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImTitle = null;
    target.tvImContent = null;
    target.llImDetails = null;
    target.tvImPatientName = null;

    super.unbind();
  }
}
