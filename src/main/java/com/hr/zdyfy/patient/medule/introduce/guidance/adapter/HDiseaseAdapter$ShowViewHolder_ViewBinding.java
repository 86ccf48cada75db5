package com.hr.zdyfy.patient.medule.introduce.guidance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HDiseaseAdapter$ShowViewHolder_ViewBinding implements Unbinder {
  private HDiseaseAdapter.ShowViewHolder target;

  @UiThread
  public HDiseaseAdapter$ShowViewHolder_ViewBinding(HDiseaseAdapter.ShowViewHolder target,
      View source) {
    this.target = target;

    // This throws if the row layout has no tv_name, or if that view is not a TextView. The row
    // then fails when it is created, not when it is bound.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDiseaseAdapter.ShowViewHolder target = this.target;
    // A second unbind throws. target is cleared before the field, so the release happens only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
