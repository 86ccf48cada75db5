package com.hr.zdyfy.patient.medule.mine.collection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the name and icon views of a department row. Both ids are required, so a layout lacking
 * either, or holding the wrong view type, fails at bind time.
 */
public class HCollectionDeptAdapter$ShowViewHolder_ViewBinding implements Unbinder {
  private HCollectionDeptAdapter.ShowViewHolder target;

  @UiThread
  public HCollectionDeptAdapter$ShowViewHolder_ViewBinding(HCollectionDeptAdapter.ShowViewHolder target,
      View source) {
    this.target = target;

    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HCollectionDeptAdapter.ShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws above.
    this.target = null;

    target.tvPic = null;
    target.ivPic = null;
  }
}
