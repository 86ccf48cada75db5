package com.hr.zdyfy.patient.medule.main.cdfragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HMedicalNewAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private HMedicalNewAdapter.ViewHolder0 holder;

  @UiThread
  public HMedicalNewAdapter$ViewHolder0_ViewBinding(HMedicalNewAdapter.ViewHolder0 holder, View source) {
    this.holder = holder;
    // tv_title must exist and be a TextView, or the lookup throws.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HMedicalNewAdapter.ViewHolder0 holder = this.holder;
    // A second unbind throws, because the holder reference is cleared first.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.tvTitle = null;
  }
}
