package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Butter Knife binding for the food services holder. The constructor fills each view field by id,
 * and unbind() nulls them again.
 */
public class IMConvenientServicesFoodViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMConvenientServicesFoodViewholder target;

  @UiThread
  public IMConvenientServicesFoodViewholder_ViewBinding(IMConvenientServicesFoodViewholder target,
      View source) {
    // The parent binding runs first, so fields declared in IMBaseViewholder are filled before this
    // class's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another view type.
    // The quoted string only names the field in that error.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvImContent3 = Utils.findRequiredViewAsType(source, R.id.tv_im_content3, "field 'tvImContent3'", TextView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IMConvenientServicesFoodViewholder target = this.target;
    // A binding can be unbound only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImTitle = null;
    target.tvImContent = null;
    target.tvContent1 = null;
    target.tvImContent1 = null;
    target.tvContent2 = null;
    target.tvImContent2 = null;
    target.tvContent3 = null;
    target.tvImContent3 = null;
    target.llImDetails = null;

    // The parent is cleared last, which reverses the order used in the constructor.
    super.unbind();
  }
}
