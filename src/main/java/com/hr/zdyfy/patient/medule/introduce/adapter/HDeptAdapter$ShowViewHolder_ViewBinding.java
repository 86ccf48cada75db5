package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HDeptAdapter$ShowViewHolder_ViewBinding implements Unbinder {
  private HDeptAdapter.ShowViewHolder target;

  @UiThread
  public HDeptAdapter$ShowViewHolder_ViewBinding(HDeptAdapter.ShowViewHolder target, View source) {
    this.target = target;

    // Both views are required; binding throws if the layout lacks either id or has the wrong view
    // type there.
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDeptAdapter.ShowViewHolder target = this.target;
    // Unbind works once; clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPic = null;
    target.ivPic = null;
  }
}
