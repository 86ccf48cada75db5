package com.hr.zdyfy.patient.medule.chat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the four disease-card views by id. Each must exist in the layout with the given type, or
 * binding throws.
 */
public class HIMChatAdapter$ViewHolderDisease_ViewBinding implements Unbinder {
  private HIMChatAdapter.ViewHolderDisease target;

  @UiThread
  public HIMChatAdapter$ViewHolderDisease_ViewBinding(HIMChatAdapter.ViewHolderDisease target,
      View source) {
    this.target = target;

    target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
    target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
    target.tvConditionDescription = Utils.findRequiredViewAsType(source, R.id.tv_condition_description, "field 'tvConditionDescription'", TextView.class);
    target.tvHealthFile = Utils.findRequiredViewAsType(source, R.id.tv_health_file, "field 'tvHealthFile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HIMChatAdapter.ViewHolderDisease target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImContent1 = null;
    target.tvImContent2 = null;
    target.tvConditionDescription = null;
    target.tvHealthFile = null;
  }
}
