package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Sets each ViewHolder2 field by id. ll_root and ll_index_group must be LinearLayouts and
 * tv_index_edit an ImageView. A missing id or another class fails at construction, naming the
 * field.
 */
public class HDataManagementAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private HDataManagementAdapter.ViewHolder2 target;

  @UiThread
  public HDataManagementAdapter$ViewHolder2_ViewBinding(HDataManagementAdapter.ViewHolder2 target, View source) {
    this.target = target;

    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.tvIndexEdit = Utils.findRequiredViewAsType(source, R.id.tv_index_edit, "field 'tvIndexEdit'", ImageView.class);
    target.tvIndexNum = Utils.findRequiredViewAsType(source, R.id.tv_index_num, "field 'tvIndexNum'", TextView.class);
    target.tvIndexUnit = Utils.findRequiredViewAsType(source, R.id.tv_index_unit, "field 'tvIndexUnit'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llIndexGroup = Utils.findRequiredViewAsType(source, R.id.ll_index_group, "field 'llIndexGroup'", LinearLayout.class);
    target.tvIndexTime = Utils.findRequiredViewAsType(source, R.id.tv_index_time, "field 'tvIndexTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is allowed once. Clearing the target first makes any later call throw
    // IllegalStateException.
    HDataManagementAdapter.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexName = null;
    target.tvIndexEdit = null;
    target.tvIndexNum = null;
    target.tvIndexUnit = null;
    target.tvNotice = null;
    target.llRoot = null;
    target.llIndexGroup = null;
    target.tvIndexTime = null;
  }
}
