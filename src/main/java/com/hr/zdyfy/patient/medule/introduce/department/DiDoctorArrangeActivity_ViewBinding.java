package com.hr.zdyfy.patient.medule.introduce.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.BzaiCircleMedicalView;

/**
 * Provides unbinding from instances of {@link DiDoctorArrangeActivity}
 */
public class DiDoctorArrangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DiDoctorArrangeActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener. All three route to the same
   * onClick, which tells them apart by view ID.
   */
  private View view2131233258;

  private View view2131233257;

  private View view2131231161;

  @UiThread
  public DiDoctorArrangeActivity_ViewBinding(final DiDoctorArrangeActivity target, View source) {
    this.target = target;

    View view;
    // A view ID missing from the layout throws here, and the message names the field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    view2131233258 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectionStarContainer = Utils.findRequiredViewAsType(source, R.id.collection_star_container, "field 'collectionStarContainer'", LinearLayout.class);
    target.diDoctorArrangeVp = Utils.findRequiredViewAsType(source, R.id.di_doctor_arrange_vp, "field 'diDoctorArrangeVp'", ViewPager.class);
    target.didaDoctorNameTv = Utils.findRequiredViewAsType(source, R.id.dida_doctor_name_tv, "field 'didaDoctorNameTv'", TextView.class);
    target.didaDoctorTitleTv = Utils.findRequiredViewAsType(source, R.id.dida_doctor_title_tv, "field 'didaDoctorTitleTv'", TextView.class);
    target.didaDoctorSynopsisTv = Utils.findRequiredViewAsType(source, R.id.dida_doctor_synopsis_tv, "field 'didaDoctorSynopsisTv'", TextView.class);
    target.synopsisMoreTv = Utils.findRequiredViewAsType(source, R.id.dida_doctor_synopsis_more_tv, "field 'synopsisMoreTv'", TextView.class);
    target.arrangeFl = Utils.findRequiredViewAsType(source, R.id.arrange_fl, "field 'arrangeFl'", FrameLayout.class);
    target.bciView = Utils.findRequiredViewAsType(source, R.id.di_doctor_arrange_bcv, "field 'bciView'", BzaiCircleMedicalView.class);
    view = Utils.findRequiredView(source, R.id.dida_doctor_synopsis_more_fl, "field 'synopsisMoreFl' and method 'onClick'");
    target.synopsisMoreFl = Utils.castView(view, R.id.dida_doctor_synopsis_more_fl, "field 'synopsisMoreFl'", FrameLayout.class);
    view2131233257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title_left binds only the method, and the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fields and listeners so the views no longer reference the activity. A second call
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiDoctorArrangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.collectionStarContainer = null;
    target.diDoctorArrangeVp = null;
    target.didaDoctorNameTv = null;
    target.didaDoctorTitleTv = null;
    target.didaDoctorSynopsisTv = null;
    target.synopsisMoreTv = null;
    target.arrangeFl = null;
    target.bciView = null;
    target.synopsisMoreFl = null;

    view2131233258.setOnClickListener(null);
    view2131233258 = null;
    view2131233257.setOnClickListener(null);
    view2131233257 = null;
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
  }
}
