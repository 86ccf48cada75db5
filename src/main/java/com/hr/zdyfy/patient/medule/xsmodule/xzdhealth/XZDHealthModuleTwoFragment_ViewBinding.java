package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Wires tv_follow and tv_survey to onViewClicked. No fragment fields are set, so unbind only has
 * to detach listeners.
 */
public class XZDHealthModuleTwoFragment_ViewBinding implements Unbinder {
  private XZDHealthModuleTwoFragment target;

  private View followView;

  private View surveyView;

  @UiThread
  public XZDHealthModuleTwoFragment_ViewBinding(final XZDHealthModuleTwoFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onViewClicked'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_survey, "method 'onViewClicked'");
    surveyView = view;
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
    XZDHealthModuleTwoFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    followView.setOnClickListener(null);
    followView = null;
    surveyView.setOnClickListener(null);
    surveyView = null;
  }
}
