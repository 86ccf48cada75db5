package com.hr.zdyfy.patient.medule.main.cdfragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HMedicalNewAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private HMedicalNewAdapter.ViewHolder1 holder;

  @UiThread
  public HMedicalNewAdapter$ViewHolder1_ViewBinding(HMedicalNewAdapter.ViewHolder1 holder, View source) {
    this.holder = holder;
    // split_bar may be any View, but tv_title must be a TextView. A missing id throws.
    holder.splitBar = Utils.findRequiredView(source, R.id.split_bar, "field 'splitBar'");
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HMedicalNewAdapter.ViewHolder1 holder = this.holder;
    // A second call throws because this.holder is already null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.splitBar = null;
    holder.tvTitle = null;
  }
}
