package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binding for the critical value holder. The layout must contain every id below, including
 * tv_im_content4 to tv_im_content8.
 */
public class IMCriticalViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMCriticalViewholder target;

  @UiThread
  public IMCriticalViewholder_ViewBinding(IMCriticalViewholder target, View source) {
    // Binds the base class views first, so they exist before this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup throws at construction if its id is absent or has another view type.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvImContent3 = Utils.findRequiredViewAsType(source, R.id.tv_im_content3, "field 'tvImContent3'", TextView.class);
    target.tvImContent4 = Utils.findRequiredViewAsType(source, R.id.tv_im_content4, "field 'tvImContent4'", TextView.class);
    target.tvImContent5 = Utils.findRequiredViewAsType(source, R.id.tv_im_content5, "field 'tvImContent5'", TextView.class);
    target.tvImContent6 = Utils.findRequiredViewAsType(source, R.id.tv_im_content6, "field 'tvImContent6'", TextView.class);
    target.tvImContent7 = Utils.findRequiredViewAsType(source, R.id.tv_im_content7, "field 'tvImContent7'", TextView.class);
    target.tvImContent8 = Utils.findRequiredViewAsType(source, R.id.tv_im_content8, "field 'tvImContent8'", TextView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IMCriticalViewholder target = this.target;
    // unbind() may run only once. After it, target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImTitle = null;
    target.tvContent1 = null;
    target.tvImContent1 = null;
    target.tvContent2 = null;
    target.tvImContent2 = null;
    target.tvContent3 = null;
    target.tvImContent3 = null;
    target.tvImContent4 = null;
    target.tvImContent5 = null;
    target.tvImContent6 = null;
    target.tvImContent7 = null;
    target.tvImContent8 = null;
    target.llImDetails = null;

    // The parent is cleared after this class's own fields.
    super.unbind();
  }
}
