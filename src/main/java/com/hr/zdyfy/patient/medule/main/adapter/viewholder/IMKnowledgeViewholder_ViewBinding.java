package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.IMImageview;

/**
 * Binds the layout views of IMKnowledgeViewholder onto its fields; the base binding handles the
 * fields it declares.
 */
public class IMKnowledgeViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
  private IMKnowledgeViewholder target;

  @UiThread
  public IMKnowledgeViewholder_ViewBinding(IMKnowledgeViewholder target, View source) {
    // Super runs first, so the base fields are bound before this class looks up its own.
    super(target, source);

    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view has another type;
    // ivImTitlePic must be an IMImageview and ll_im_content2 a RelativeLayout.
    target.ivImTitlePic = Utils.findRequiredViewAsType(source, R.id.iv_im_title_pic, "field 'ivImTitlePic'", IMImageview.class);
    target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
    target.ll_im_content1 = Utils.findRequiredViewAsType(source, R.id.ll_im_content1, "field 'll_im_content1'", LinearLayout.class);
    target.ll_im_content2 = Utils.findRequiredViewAsType(source, R.id.ll_im_content2, "field 'll_im_content2'", RelativeLayout.class);
    target.tvImTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_im_title2, "field 'tvImTitle2'", TextView.class);
    target.ivImTitlePic2 = Utils.findRequiredViewAsType(source, R.id.iv_im_title_pic2, "field 'ivImTitlePic2'", ImageView.class);
    target.tvImTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_im_title3, "field 'tvImTitle3'", TextView.class);
  }

  @Override
  public void unbind() {
    IMKnowledgeViewholder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImTitlePic = null;
    target.tvImTitle = null;
    target.ll_im_content1 = null;
    target.ll_im_content2 = null;
    target.tvImTitle2 = null;
    target.ivImTitlePic2 = null;
    target.tvImTitle3 = null;

    // This class's fields are cleared before the base clears its own.
    super.unbind();
  }
}
