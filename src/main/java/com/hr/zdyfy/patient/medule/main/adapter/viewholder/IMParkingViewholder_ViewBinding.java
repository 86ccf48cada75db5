package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class IMParkingViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMParkingViewholder target;

  @UiThread
  public IMParkingViewholder_ViewBinding(IMParkingViewholder target, View source) {
    // Base-class views are bound first by the parent binding.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or not of the stated type. The field name is only
    // used in that message.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvImContent3 = Utils.findRequiredViewAsType(source, R.id.tv_im_content3, "field 'tvImContent3'", TextView.class);
    target.tvImContent4 = Utils.findRequiredViewAsType(source, R.id.tv_im_content4, "field 'tvImContent4'", TextView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IMParkingViewholder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's view references.
    target.tvImTitle = null;
    target.tvImContent = null;
    target.tvContent1 = null;
    target.tvImContent1 = null;
    target.tvContent2 = null;
    target.tvImContent2 = null;
    target.tvContent3 = null;
    target.tvImContent3 = null;
    target.tvImContent4 = null;
    target.llImDetails = null;

    // The parent unbinds after this class.
    super.unbind();
  }
}
