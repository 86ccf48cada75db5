package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the activity's views and its back click. Every view is required: if the layout lacks one
 * of these ids, Butter Knife throws when the binding is created, and the quoted field name appears
 * in that error.
 */
public class ExaminePatientMsgActivity_ViewBinding implements Unbinder {
  private ExaminePatientMsgActivity target;

  private View viewTitleLeft;

  @UiThread
  public ExaminePatientMsgActivity_ViewBinding(final ExaminePatientMsgActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.examinePatientSelect = Utils.findRequiredViewAsType(source, R.id.examine_patient_select, "field 'examinePatientSelect'", TextView.class);
    target.examineSpIdCard = Utils.findRequiredViewAsType(source, R.id.examine_sp_id_card, "field 'examineSpIdCard'", TextView.class);
    target.examineSpSex = Utils.findRequiredViewAsType(source, R.id.examine_sp_sex, "field 'examineSpSex'", TextView.class);
    target.examineSpMarriage = Utils.findRequiredViewAsType(source, R.id.examine_sp_marriage, "field 'examineSpMarriage'", TextView.class);
    target.examineSpNation = Utils.findRequiredViewAsType(source, R.id.examine_sp_nation, "field 'examineSpNation'", TextView.class);
    target.examineSpJob = Utils.findRequiredViewAsType(source, R.id.examine_sp_job, "field 'examineSpJob'", TextView.class);
    target.examineSpMobile = Utils.findRequiredViewAsType(source, R.id.examine_sp_mobile, "field 'examineSpMobile'", TextView.class);
    target.examineSpAddress = Utils.findRequiredViewAsType(source, R.id.examine_sp_address, "field 'examineSpAddress'", TextView.class);
    target.examineSpDetailAddress = Utils.findRequiredViewAsType(source, R.id.examine_sp_detail_address, "field 'examineSpDetailAddress'", TextView.class);
    target.examineSpEmail = Utils.findRequiredViewAsType(source, R.id.examine_sp_email, "field 'examineSpEmail'", TextView.class);
    target.examineSpStature = Utils.findRequiredViewAsType(source, R.id.examine_sp_stature, "field 'examineSpStature'", TextView.class);
    target.examineSpWeight = Utils.findRequiredViewAsType(source, R.id.examine_sp_weight, "field 'examineSpWeight'", TextView.class);
    target.examineArea = Utils.findRequiredViewAsType(source, R.id.examine_area, "field 'examineArea'", TextView.class);
    target.examineTimeSelect = Utils.findRequiredViewAsType(source, R.id.examine_time_select, "field 'examineTimeSelect'", TextView.class);
    // The back arrow has no field on the activity. Its view is kept here only so that unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and cleared before anything else, so a second unbind throws instead of
    // running again on null fields.
    ExaminePatientMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.examinePatientSelect = null;
    target.examineSpIdCard = null;
    target.examineSpSex = null;
    target.examineSpMarriage = null;
    target.examineSpNation = null;
    target.examineSpJob = null;
    target.examineSpMobile = null;
    target.examineSpAddress = null;
    target.examineSpDetailAddress = null;
    target.examineSpEmail = null;
    target.examineSpStature = null;
    target.examineSpWeight = null;
    target.examineArea = null;
    target.examineTimeSelect = null;

    // The anonymous listener holds the activity, so it is removed to stop the view from keeping
    // the activity reachable.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
