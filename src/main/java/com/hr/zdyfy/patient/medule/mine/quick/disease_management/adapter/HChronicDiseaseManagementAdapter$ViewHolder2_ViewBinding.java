package com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * All five lookups are required. iv_icon must be a RoundRectImageView and the rest TextViews, or
 * binding fails with the field name in the message.
 */
public class HChronicDiseaseManagementAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private HChronicDiseaseManagementAdapter.ViewHolder2 target;

  @UiThread
  public HChronicDiseaseManagementAdapter$ViewHolder2_ViewBinding(
      HChronicDiseaseManagementAdapter.ViewHolder2 target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundRectImageView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvCircleNum = Utils.findRequiredViewAsType(source, R.id.tv_circle_num, "field 'tvCircleNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HChronicDiseaseManagementAdapter.ViewHolder2 target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvAttention = null;
    target.tvCircleNum = null;
    target.tvName = null;
    target.tvContent = null;
  }
}
