package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the eight view fields of IMCaseMailingMedicalCancelandupdateViewholder. Its layout needs
 * only these ids, with no tv_content3 to tv_content6.
 */
public class IMCaseMailingMedicalCancelandupdateViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMCaseMailingMedicalCancelandupdateViewholder target;

  @UiThread
  public IMCaseMailingMedicalCancelandupdateViewholder_ViewBinding(
      IMCaseMailingMedicalCancelandupdateViewholder target, View source) {
    // The base binding runs first, so inherited fields are bound before these.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
    target.tvImContent3 = Utils.findRequiredViewAsType(source, R.id.tv_im_content3, "field 'tvImContent3'", TextView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IMCaseMailingMedicalCancelandupdateViewholder target = this.target;
    // unbind is allowed once. target is nulled below, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImTitle = null;
    target.tvImContent = null;
    target.tvContent1 = null;
    target.tvImContent1 = null;
    target.tvContent2 = null;
    target.tvImContent2 = null;
    target.tvImContent3 = null;
    target.llImDetails = null;

    // Base fields are cleared last.
    super.unbind();
  }
}
