package com.hr.zdyfy.patient.medule.xsmodule.xrdoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;

/**
 * Fills the holder's view fields by id from the row view. Each id must exist with the type given
 * here, or binding throws. ll is not bound because this holder has no such field.
 */
public class XRDoctorAppraiseTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XRDoctorAppraiseTwoAdapter.ViewHolder target;

  @UiThread
  public XRDoctorAppraiseTwoAdapter$ViewHolder_ViewBinding(
      XRDoctorAppraiseTwoAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing or the view has
    // another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.starOne = Utils.findRequiredViewAsType(source, R.id.star_one, "field 'starOne'", CBRatingBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.flowlayoutOne = Utils.findRequiredViewAsType(source, R.id.flowlayout_one, "field 'flowlayoutOne'", XRFlowLayoutTwo.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_nothing_data, "field 'rlNoData'", RelativeLayout.class);
    target.llDoctorShow = Utils.findRequiredViewAsType(source, R.id.ll_doctor_show, "field 'llDoctorShow'", LinearLayout.class);
    target.tvDoctorRevert = Utils.findRequiredViewAsType(source, R.id.tv_doctor_revert, "field 'tvDoctorRevert'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XRDoctorAppraiseTwoAdapter.ViewHolder target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the holder object is still referenced.
    target.tvName = null;
    target.starOne = null;
    target.tvTime = null;
    target.flowlayoutOne = null;
    target.tvEvaluate = null;
    target.rlNoData = null;
    target.llDoctorShow = null;
    target.tvDoctorRevert = null;
  }
}
