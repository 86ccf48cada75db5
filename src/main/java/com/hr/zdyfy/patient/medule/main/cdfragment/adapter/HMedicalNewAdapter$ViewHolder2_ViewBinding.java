package com.hr.zdyfy.patient.medule.main.cdfragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HMedicalNewAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private HMedicalNewAdapter.ViewHolder2 holder;

  @UiThread
  public HMedicalNewAdapter$ViewHolder2_ViewBinding(HMedicalNewAdapter.ViewHolder2 holder, View source) {
    this.holder = holder;
    // All three ids must exist with the given types. Any missing or mismatched view throws here,
    // when the holder is created.
    holder.ivUnOpen = Utils.findRequiredViewAsType(source, R.id.iv_un_open, "field 'ivUnOpen'", ImageView.class);
    holder.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HMedicalNewAdapter.ViewHolder2 holder = this.holder;
    // Clearing this.holder first makes a repeated unbind throw instead of running twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.ivUnOpen = null;
    holder.ivPic = null;
    holder.tvTitle = null;
  }
}
