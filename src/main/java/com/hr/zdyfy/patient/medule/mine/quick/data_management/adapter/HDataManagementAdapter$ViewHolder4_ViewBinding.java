package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds ViewHolder4's only field. Construction fails if tv_index_name is missing or is not a
 * TextView.
 */
public class HDataManagementAdapter$ViewHolder4_ViewBinding implements Unbinder {
  private HDataManagementAdapter.ViewHolder4 target;

  @UiThread
  public HDataManagementAdapter$ViewHolder4_ViewBinding(HDataManagementAdapter.ViewHolder4 target, View source) {
    this.target = target;

    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding works once, and any repeat call throws.
    HDataManagementAdapter.ViewHolder4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexName = null;
  }
}
