package com.hr.zdyfy.patient.medule.introduce.new_doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the title views and routes the close and back clicks to onViewClicked, which switches on
 * the view id.
 */
public class HNewDoctorIntroduceSeenThroughActivity_ViewBinding implements Unbinder {
  private HNewDoctorIntroduceSeenThroughActivity target;

  private View titleCloseView;

  private View titleLeftView;

  @UiThread
  public HNewDoctorIntroduceSeenThroughActivity_ViewBinding(
      final HNewDoctorIntroduceSeenThroughActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets a click listener but no field.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    HNewDoctorIntroduceSeenThroughActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;

    // Listeners are removed so the views stop referencing the activity after unbinding.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
