package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hr.zdyfy.patient.R;

/**
 * Binds the texts, root layout, line chart and placeholder image of ViewHolder0, and clears all of
 * them again in unbind.
 */
public class HDataManagementChartAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private HDataManagementChartAdapter.ViewHolder0 target;

  @UiThread
  public HDataManagementChartAdapter$ViewHolder0_ViewBinding(
      HDataManagementChartAdapter.ViewHolder0 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the layout has no view with
    // this id or the view is of another type.
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.chartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'chartLine'", LineChart.class);
    target.ivNothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'ivNothing'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDataManagementChartAdapter.ViewHolder0 target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is set back to null, so the holder keeps no reference to the views.
    target.tvUnit = null;
    target.tvStates = null;
    target.tvTime = null;
    target.llRoot = null;
    target.chartLine = null;
    target.ivNothing = null;
  }
}
