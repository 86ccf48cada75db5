package com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Ten required views. view and view_two are looked up without a type check, and the rest must
 * match their declared widget types. A missing id fails binding with the field name in the
 * message.
 */
public class HChronicDiseaseManagementAdapter$ViewHolder4_ViewBinding implements Unbinder {
  private HChronicDiseaseManagementAdapter.ViewHolder4 target;

  @UiThread
  public HChronicDiseaseManagementAdapter$ViewHolder4_ViewBinding(
      HChronicDiseaseManagementAdapter.ViewHolder4 target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundRectImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvProgramaOrAuthor = Utils.findRequiredViewAsType(source, R.id.tv_programa_or_author, "field 'tvProgramaOrAuthor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HChronicDiseaseManagementAdapter.ViewHolder4 target = this.target;
    // A repeated unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvTitleTwo = null;
    target.view = null;
    target.tvProgramaOrAuthor = null;
    target.tvTime = null;
    target.tvRead = null;
    target.ll = null;
    target.llItem = null;
    target.viewTwo = null;
  }
}
