package com.hr.zdyfy.patient.medule.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.chat.adapter.HIMViewPager;

/**
 * Looks up the pager once. A missing or wrongly typed viewpager id throws at bind time.
 */
public class HIMPreviewActivity_ViewBinding implements Unbinder {
  private HIMPreviewActivity target;

  @UiThread
  public HIMPreviewActivity_ViewBinding(HIMPreviewActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", HIMViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HIMPreviewActivity target = this.target;
    // Target is cleared before the field, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
  }
}
