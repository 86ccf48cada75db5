package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds two click targets to onViewClicked. There are no field bindings, so unbind only detaches
 * listeners.
 */
public class XZFHealthModuleTwoFragment_ViewBinding implements Unbinder {
  private XZFHealthModuleTwoFragment target;

  private View tvFollowView;

  private View tvSurveyView;

  @UiThread
  public XZFHealthModuleTwoFragment_ViewBinding(final XZFHealthModuleTwoFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tv_follow. The string names the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onViewClicked'");
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_survey, "method 'onViewClicked'");
    tvSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XZFHealthModuleTwoFragment target = this.target;
    // Calling unbind() twice always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvSurveyView.setOnClickListener(null);
    tvSurveyView = null;
  }
}
