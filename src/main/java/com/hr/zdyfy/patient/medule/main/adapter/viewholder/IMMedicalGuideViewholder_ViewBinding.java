package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Keeps the holder it filled so that unbind can clear exactly those fields later.
 */
public class IMMedicalGuideViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMMedicalGuideViewholder target;

  @UiThread
  public IMMedicalGuideViewholder_ViewBinding(IMMedicalGuideViewholder target, View source) {
    // The parent binding runs first, so the base-class views are in place before this class's
    // views are looked up.
    super(target, source);

    this.target = target;

    // Each view is found in source by id and cast to the field's type. A missing id or a view of
    // another type throws, and the quoted field name appears in the message.
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvImContent3 = Utils.findRequiredViewAsType(source, R.id.tv_im_content3, "field 'tvImContent3'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
    target.tvImContent4 = Utils.findRequiredViewAsType(source, R.id.tv_im_content4, "field 'tvImContent4'", TextView.class);
    target.rlContent4 = Utils.findRequiredViewAsType(source, R.id.rl_content4, "field 'rlContent4'", RelativeLayout.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IMMedicalGuideViewholder target = this.target;
    // Unbind is allowed only once. The first call clears target, so a second call throws instead
    // of nulling fields again.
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
    target.tvContent4 = null;
    target.tvImContent4 = null;
    target.rlContent4 = null;
    target.llImDetails = null;

    // Fields of this class are cleared before the parent's, the reverse of the order in the
    // constructor.
    super.unbind();
  }
}
