package com.hr.zdyfy.patient.medule.chat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HIMChatDialogAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HIMChatDialogAdapter.ViewHolderList target;

  @UiThread
  public HIMChatDialogAdapter$ViewHolderList_ViewBinding(HIMChatDialogAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks tv_common_lg or it is not a TextView, so a wrong layout fails
    // as soon as the holder is created.
    target.tvCommonLg = Utils.findRequiredViewAsType(source, R.id.tv_common_lg, "field 'tvCommonLg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HIMChatDialogAdapter.ViewHolderList target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonLg = null;
  }
}
