package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the title, content and details views of IMMedicalExaminationConfirmationSuccessViewholder;
 * the base binding covers the fields it declares.
 */
public class IMMedicalExaminationConfirmationSuccessViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMMedicalExaminationConfirmationSuccessViewholder target;

  @UiThread
  public IMMedicalExaminationConfirmationSuccessViewholder_ViewBinding(
      IMMedicalExaminationConfirmationSuccessViewholder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the item layout lacks this id or the view is not a TextView.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IMMedicalExaminationConfirmationSuccessViewholder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImTitle = null;
    target.tvImContent = null;
    target.llImDetails = null;

    // This class's fields are nulled before the base clears its own.
    super.unbind();
  }
}
