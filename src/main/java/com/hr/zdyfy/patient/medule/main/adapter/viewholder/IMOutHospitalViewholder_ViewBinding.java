package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class IMOutHospitalViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMOutHospitalViewholder target;

  @UiThread
  public IMOutHospitalViewholder_ViewBinding(IMOutHospitalViewholder target, View source) {
    // The parent binding runs first, so the base-class views are set before this class looks up
    // its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has the wrong
    // type. The quoted field name appears in that error.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvImContent3 = Utils.findRequiredViewAsType(source, R.id.tv_im_content3, "field 'tvImContent3'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
    target.tvImContent4 = Utils.findRequiredViewAsType(source, R.id.tv_im_content4, "field 'tvImContent4'", TextView.class);
    target.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'tvContent5'", TextView.class);
    target.tvImContent5 = Utils.findRequiredViewAsType(source, R.id.tv_im_content5, "field 'tvImContent5'", TextView.class);
    target.tvImContent6 = Utils.findRequiredViewAsType(source, R.id.tv_im_content6, "field 'tvImContent6'", TextView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IMOutHospitalViewholder target = this.target;
    // A second unbind fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views.
    target.tvImTitle = null;
    target.tvContent1 = null;
    target.tvImContent1 = null;
    target.tvContent2 = null;
    target.tvImContent2 = null;
    target.tvContent3 = null;
    target.tvImContent3 = null;
    target.tvContent4 = null;
    target.tvImContent4 = null;
    target.tvContent5 = null;
    target.tvImContent5 = null;
    target.tvImContent6 = null;
    target.llImDetails = null;

    // The parent clears its own fields last, after this class has cleared its fields.
    super.unbind();
  }
}
