package com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

public class HChronicDiseaseManagementAdapter$ViewHolder3_ViewBinding implements Unbinder {
  private HChronicDiseaseManagementAdapter.ViewHolder3 target;

  @UiThread
  public HChronicDiseaseManagementAdapter$ViewHolder3_ViewBinding(
      HChronicDiseaseManagementAdapter.ViewHolder3 target, View source) {
    this.target = target;

    // All four views are required. rl_video_icon must be a RelativeLayout and iv_video_icon a
    // RoundRectImageView, and the other two must be TextViews.
    target.rlVideoIcon = Utils.findRequiredViewAsType(source, R.id.rl_video_icon, "field 'rlVideoIcon'", RelativeLayout.class);
    target.ivVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideoIcon'", RoundRectImageView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvVideoContent = Utils.findRequiredViewAsType(source, R.id.tv_video_content, "field 'tvVideoContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HChronicDiseaseManagementAdapter.ViewHolder3 target = this.target;
    // A repeated unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlVideoIcon = null;
    target.ivVideoIcon = null;
    target.tvVideoTime = null;
    target.tvVideoContent = null;
  }
}
