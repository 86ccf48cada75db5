package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Looks up and clears the views of the medical-tip row. The base binding handles the fields the
 * base class declares.
 */
public class IMGetMedicalViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMGetMedicalViewholder target;

  @UiThread
  public IMGetMedicalViewholder_ViewBinding(IMGetMedicalViewholder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, throws while the row is
    // bound.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
    target.tvImContent4 = Utils.findRequiredViewAsType(source, R.id.tv_im_content4, "field 'tvImContent4'", TextView.class);
    target.tvImContent5 = Utils.findRequiredViewAsType(source, R.id.tv_im_content5, "field 'tvImContent5'", TextView.class);
    target.tvImContent6 = Utils.findRequiredViewAsType(source, R.id.tv_im_content6, "field 'tvImContent6'", TextView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
  }

  /**
   * unbind clears this class's fields before the base fields. A second call throws because target
   * is already null.
   */
  @Override
  public void unbind() {
    IMGetMedicalViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImTitle = null;
    target.tvImContent = null;
    target.tvContent1 = null;
    target.tvImContent1 = null;
    target.tvContent2 = null;
    target.tvImContent2 = null;
    target.tvImContent4 = null;
    target.tvImContent5 = null;
    target.tvImContent6 = null;
    target.llImDetails = null;

    super.unbind();
  }
}
