package com.hr.zdyfy.patient.medule.chat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the four ViewHolderDisease fields from the inflated row. Each lookup throws if the id is
 * missing or the view has another type.
 */
public class XHIMChatAdapter$ViewHolderDisease_ViewBinding implements Unbinder {
  private XHIMChatAdapter.ViewHolderDisease target;

  @UiThread
  public XHIMChatAdapter$ViewHolderDisease_ViewBinding(XHIMChatAdapter.ViewHolderDisease target, View source) {
    this.target = target;

    target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
    target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
    target.tvConditionDescription = Utils.findRequiredViewAsType(source, R.id.tv_condition_description, "field 'tvConditionDescription'", TextView.class);
    target.tvHealthFile = Utils.findRequiredViewAsType(source, R.id.tv_health_file, "field 'tvHealthFile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XHIMChatAdapter.ViewHolderDisease target = this.target;
    // unbind works once: afterwards every bound field is null, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImContent1 = null;
    target.tvImContent2 = null;
    target.tvConditionDescription = null;
    target.tvHealthFile = null;
  }
}
