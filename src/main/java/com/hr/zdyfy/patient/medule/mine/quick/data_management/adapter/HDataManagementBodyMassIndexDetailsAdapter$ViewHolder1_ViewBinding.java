package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the nine text views and the index group of ViewHolder1, and clears all of them again in
 * unbind.
 */
public class HDataManagementBodyMassIndexDetailsAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private HDataManagementBodyMassIndexDetailsAdapter.ViewHolder1 target;

  @UiThread
  public HDataManagementBodyMassIndexDetailsAdapter$ViewHolder1_ViewBinding(
      HDataManagementBodyMassIndexDetailsAdapter.ViewHolder1 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the layout has no view with
    // this id or the view is of another type, so the layout must keep every id listed here.
    target.tvHeightIndexName = Utils.findRequiredViewAsType(source, R.id.tv_height_index_name, "field 'tvHeightIndexName'", TextView.class);
    target.tvHeightIndexValue = Utils.findRequiredViewAsType(source, R.id.tv_height_index_value, "field 'tvHeightIndexValue'", TextView.class);
    target.tvHeightIndexUnit = Utils.findRequiredViewAsType(source, R.id.tv_height_index_unit, "field 'tvHeightIndexUnit'", TextView.class);
    target.tvWeightIndexName = Utils.findRequiredViewAsType(source, R.id.tv_weight_index_name, "field 'tvWeightIndexName'", TextView.class);
    target.tvWeightIndexValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_index_value, "field 'tvWeightIndexValue'", TextView.class);
    target.tvWeightIndexUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_index_unit, "field 'tvWeightIndexUnit'", TextView.class);
    target.tvBodyIndexName = Utils.findRequiredViewAsType(source, R.id.tv_body_index_name, "field 'tvBodyIndexName'", TextView.class);
    target.tvBodyIndexValue = Utils.findRequiredViewAsType(source, R.id.tv_body_index_value, "field 'tvBodyIndexValue'", TextView.class);
    target.tvBodyIndexUnit = Utils.findRequiredViewAsType(source, R.id.tv_body_index_unit, "field 'tvBodyIndexUnit'", TextView.class);
    target.llIndexGroup = Utils.findRequiredViewAsType(source, R.id.ll_index_group, "field 'llIndexGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDataManagementBodyMassIndexDetailsAdapter.ViewHolder1 target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is set back to null, so the holder keeps no reference to the views.
    target.tvHeightIndexName = null;
    target.tvHeightIndexValue = null;
    target.tvHeightIndexUnit = null;
    target.tvWeightIndexName = null;
    target.tvWeightIndexValue = null;
    target.tvWeightIndexUnit = null;
    target.tvBodyIndexName = null;
    target.tvBodyIndexValue = null;
    target.tvBodyIndexUnit = null;
    target.llIndexGroup = null;
  }
}
