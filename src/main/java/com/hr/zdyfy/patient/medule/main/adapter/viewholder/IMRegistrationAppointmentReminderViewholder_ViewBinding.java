package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Looks up this holder's views, including the two click targets tvImContentDescription and
 * tvImContentDetails; the parent binding covers IMBaseViewholder's fields.
 */
public class IMRegistrationAppointmentReminderViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMRegistrationAppointmentReminderViewholder target;

  /**
   * UI thread only. Every lookup is required: a missing id or a view of another type throws,
   * naming the quoted field.
   */
  @UiThread
  public IMRegistrationAppointmentReminderViewholder_ViewBinding(
      IMRegistrationAppointmentReminderViewholder target, View source) {
    super(target, source);

    this.target = target;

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
    target.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'tvContent5'", TextView.class);
    target.tvImContent5 = Utils.findRequiredViewAsType(source, R.id.tv_im_content5, "field 'tvImContent5'", TextView.class);
    target.tvContent6 = Utils.findRequiredViewAsType(source, R.id.tv_content6, "field 'tvContent6'", TextView.class);
    target.tvImContent6 = Utils.findRequiredViewAsType(source, R.id.tv_im_content6, "field 'tvImContent6'", TextView.class);
    target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    target.tvImContentDescription = Utils.findRequiredViewAsType(source, R.id.tv_im_content_description, "field 'tvImContentDescription'", TextView.class);
    target.tvImContentDetails = Utils.findRequiredViewAsType(source, R.id.tv_im_content_details, "field 'tvImContentDetails'", TextView.class);
  }

  /**
   * Single use: target is cleared before anything else, so a second call throws "Bindings already
   * cleared.". Every field set in the constructor is then nulled, including the two click targets,
   * and the parent clears its fields last. A field added to the constructor needs a matching line
   * here.
   */
  @Override
  public void unbind() {
    IMRegistrationAppointmentReminderViewholder target = this.target;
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
    target.tvContent5 = null;
    target.tvImContent5 = null;
    target.tvContent6 = null;
    target.tvImContent6 = null;
    target.llImDetails = null;
    target.tvImContentDescription = null;
    target.tvImContentDetails = null;

    super.unbind();
  }
}
