package com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the result page's views and its four click handlers. Each lookup is required and fails
 * with the quoted description if the id is missing from the layout.
 */
public class HHospitalizationResultActivity_ViewBinding implements Unbinder {
  private HHospitalizationResultActivity target;

  private View viewTitleClose;

  private View viewCancelBuild;

  private View viewBuildAgain;

  /**
   * Kept only as a listener target; tv_title_left has no field in the activity.
   */
  private View viewTitleLeft;

  @UiThread
  public HHospitalizationResultActivity_ViewBinding(final HHospitalizationResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_build, "field 'cancelBuild' and method 'onViewClicked'");
    target.cancelBuild = Utils.castView(view, R.id.cancel_build, "field 'cancelBuild'", TextView.class);
    viewCancelBuild = view;
    // Both buttons route to onViewClicked, which tells them apart by view id. Debouncing drops
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.build_again, "field 'buildAgain' and method 'onViewClicked'");
    target.buildAgain = Utils.castView(view, R.id.build_again, "field 'buildAgain'", TextView.class);
    viewBuildAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HHospitalizationResultActivity target = this.target;
    // Unbinding twice throws. Field references are cleared first, then every listener is detached
    // so the views no longer call into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvBind = null;
    target.tvNotice = null;
    target.cancelBuild = null;
    target.buildAgain = null;

    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewCancelBuild.setOnClickListener(null);
    viewCancelBuild = null;
    viewBuildAgain.setOnClickListener(null);
    viewBuildAgain = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
