package com.hr.zdyfy.patient.medule.medical.buildcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the failed-card screen's views and routes clicks on its four clickable views to
 * target.onClick.
 */
public class BuildVisitCardFailedActivity_ViewBinding implements Unbinder {
  private BuildVisitCardFailedActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewCancelBuild;

  private View viewBuildAgain;

  /**
   * Every lookup throws if the layout lacks the id or the view has the wrong type. The quoted text
   * names the field or method in that error.
   */
  @UiThread
  public BuildVisitCardFailedActivity_ViewBinding(final BuildVisitCardFailedActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_close is both a field and a click source. It is found once, cast to TextView and
    // kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buildCardFailedReason = Utils.findRequiredViewAsType(source, R.id.build_card_failed_reason, "field 'buildCardFailedReason'", TextView.class);
    // tv_title_left, cancel_build and build_again have no field. Each is held only so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_build, "method 'onClick'");
    viewCancelBuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.build_again, "method 'onClick'");
    viewBuildAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is cleared before anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuildVisitCardFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.buildCardFailedReason = null;

    // Listeners are removed before the view references are dropped, so no click can reach the
    // activity after unbinding.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewCancelBuild.setOnClickListener(null);
    viewCancelBuild = null;
    viewBuildAgain.setOnClickListener(null);
    viewBuildAgain = null;
  }
}
