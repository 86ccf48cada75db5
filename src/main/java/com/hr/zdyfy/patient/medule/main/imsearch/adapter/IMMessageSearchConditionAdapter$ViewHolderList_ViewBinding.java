package com.hr.zdyfy.patient.medule.main.imsearch.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class IMMessageSearchConditionAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private IMMessageSearchConditionAdapter.ViewHolderList target;

  @UiThread
  public IMMessageSearchConditionAdapter$ViewHolderList_ViewBinding(
      IMMessageSearchConditionAdapter.ViewHolderList target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so the layout
    // must contain all three.
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", TextView.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMMessageSearchConditionAdapter.ViewHolderList target = this.target;
    // Unbinding works only once; a second call throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTitle = null;
    target.check = null;
    target.rlCheck = null;
  }
}
