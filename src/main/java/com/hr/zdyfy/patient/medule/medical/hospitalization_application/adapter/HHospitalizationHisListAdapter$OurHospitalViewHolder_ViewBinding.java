package com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Wires each annotated field of the row holder to its view. Every lookup is required, so a layout
 * that lacks one of these ids, or holds a different view type there, throws while the holder is
 * built.
 */
public class HHospitalizationHisListAdapter$OurHospitalViewHolder_ViewBinding implements Unbinder {
  private HHospitalizationHisListAdapter.OurHospitalViewHolder target;

  @UiThread
  public HHospitalizationHisListAdapter$OurHospitalViewHolder_ViewBinding(
      HHospitalizationHisListAdapter.OurHospitalViewHolder target, View source) {
    this.target = target;

    // The quoted field text only labels the error raised when a lookup fails.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDeptNum = Utils.findRequiredViewAsType(source, R.id.tv_dept_num, "field 'tvDeptNum'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    target.tvInDept = Utils.findRequiredViewAsType(source, R.id.tv_in_dept, "field 'tvInDept'", TextView.class);
    target.tvBedType = Utils.findRequiredViewAsType(source, R.id.tv_bed_type, "field 'tvBedType'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvOtherContact = Utils.findRequiredViewAsType(source, R.id.tv_other_contact, "field 'tvOtherContact'", TextView.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HHospitalizationHisListAdapter.OurHospitalViewHolder target = this.target;
    // Unbinding twice throws. Target is cleared first, so the holder's views are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to its views.
    target.llRoot = null;
    target.tvStatue = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvDeptNum = null;
    target.tvInTime = null;
    target.tvInDept = null;
    target.tvBedType = null;
    target.tvContact = null;
    target.tvOtherContact = null;
    target.ry = null;
    target.llPic = null;
    target.tvContent = null;
  }
}
