package com.hr.zdyfy.patient.medule.introduce.guidance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HDiseaseDeptAdapter$ShowViewHolder_ViewBinding implements Unbinder {
  private HDiseaseDeptAdapter.ShowViewHolder target;

  @UiThread
  public HDiseaseDeptAdapter$ShowViewHolder_ViewBinding(HDiseaseDeptAdapter.ShowViewHolder target,
      View source) {
    this.target = target;

    // Both views must exist in layout_h_dept_show_adapter with these types, or construction
    // throws.
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDiseaseDeptAdapter.ShowViewHolder target = this.target;
    // Calling unbind twice throws. target is cleared first, so the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPic = null;
    target.ivPic = null;
  }
}
