package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Sets every ViewHolder0 field from the source view by id. Each lookup is required, so a layout
 * missing any of these ids, or holding one of the wrong class, fails at construction with the
 * field name in the message.
 */
public class HDataManagementAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private HDataManagementAdapter.ViewHolder0 target;

  @UiThread
  public HDataManagementAdapter$ViewHolder0_ViewBinding(HDataManagementAdapter.ViewHolder0 target, View source) {
    this.target = target;

    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.tvIndexTime = Utils.findRequiredViewAsType(source, R.id.tv_index_time, "field 'tvIndexTime'", TextView.class);
    target.tvIndexNum = Utils.findRequiredViewAsType(source, R.id.tv_index_num, "field 'tvIndexNum'", TextView.class);
    target.tvIndexUnit = Utils.findRequiredViewAsType(source, R.id.tv_index_unit, "field 'tvIndexUnit'", TextView.class);
    target.tvIndexUnitType = Utils.findRequiredViewAsType(source, R.id.tv_index_unit_type, "field 'tvIndexUnitType'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    // viewLine is taken as a plain View, so any view class is accepted for this id.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
    target.rlRoot1 = Utils.findRequiredViewAsType(source, R.id.rl_root1, "field 'rlRoot1'", RelativeLayout.class);
    target.rlRoot2 = Utils.findRequiredViewAsType(source, R.id.rl_root2, "field 'rlRoot2'", RelativeLayout.class);
    target.tvIndexName2 = Utils.findRequiredViewAsType(source, R.id.tv_index_name2, "field 'tvIndexName2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding works once. The target is cleared first, so a second call throws instead of
    // nulling fields again.
    HDataManagementAdapter.ViewHolder0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its views without keeping them alive.
    target.tvIndexName = null;
    target.tvIndexTime = null;
    target.tvIndexNum = null;
    target.tvIndexUnit = null;
    target.tvIndexUnitType = null;
    target.tvRecord = null;
    target.viewLine = null;
    target.tvAdvice = null;
    target.rlRoot1 = null;
    target.rlRoot2 = null;
    target.tvIndexName2 = null;
  }
}
