package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Sets ViewHolder3's name and add button by id. The add button must be an ImageView, or
 * construction fails.
 */
public class HDataManagementAdapter$ViewHolder3_ViewBinding implements Unbinder {
  private HDataManagementAdapter.ViewHolder3 target;

  @UiThread
  public HDataManagementAdapter$ViewHolder3_ViewBinding(HDataManagementAdapter.ViewHolder3 target, View source) {
    this.target = target;

    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.tvIndexAdd = Utils.findRequiredViewAsType(source, R.id.tv_index_add, "field 'tvIndexAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since the target is already cleared.
    HDataManagementAdapter.ViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexName = null;
    target.tvIndexAdd = null;
  }
}
