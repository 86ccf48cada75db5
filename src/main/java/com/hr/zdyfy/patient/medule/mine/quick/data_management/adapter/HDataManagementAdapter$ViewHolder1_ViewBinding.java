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
 * Sets each ViewHolder1 field by id. tv_index_edit must be an ImageView despite the field's name,
 * and any missing id or wrong class fails at construction.
 */
public class HDataManagementAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private HDataManagementAdapter.ViewHolder1 target;

  @UiThread
  public HDataManagementAdapter$ViewHolder1_ViewBinding(HDataManagementAdapter.ViewHolder1 target, View source) {
    this.target = target;

    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.tvIndexEdit = Utils.findRequiredViewAsType(source, R.id.tv_index_edit, "field 'tvIndexEdit'", ImageView.class);
    target.tvIndexNum = Utils.findRequiredViewAsType(source, R.id.tv_index_num, "field 'tvIndexNum'", TextView.class);
    target.tvIndexUnit = Utils.findRequiredViewAsType(source, R.id.tv_index_unit, "field 'tvIndexUnit'", TextView.class);
    target.tvIndexTime = Utils.findRequiredViewAsType(source, R.id.tv_index_time, "field 'tvIndexTime'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the target is cleared before the fields are nulled.
    HDataManagementAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexName = null;
    target.tvIndexEdit = null;
    target.tvIndexNum = null;
    target.tvIndexUnit = null;
    target.tvIndexTime = null;
    target.tvNotice = null;
  }
}
