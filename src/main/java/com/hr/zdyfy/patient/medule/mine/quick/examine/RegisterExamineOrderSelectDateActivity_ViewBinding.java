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
 * Routes the three clickable views to onClick through DebouncingOnClickListener, so rapid repeat
 * taps collapse into one. The view references are kept so unbind can detach the listeners.
 */
public class RegisterExamineOrderSelectDateActivity_ViewBinding implements Unbinder {
  private RegisterExamineOrderSelectDateActivity target;

  private View titleLeftView;
  private View titleCloseView;
  private View confirmView;

  @UiThread
  public RegisterExamineOrderSelectDateActivity_ViewBinding(
          final RegisterExamineOrderSelectDateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_order_confirm_and_back, "field 'examOrderConfirm' and method 'onClick'");
    target.examOrderConfirm = Utils.castView(view, R.id.exam_order_confirm_and_back, "field 'examOrderConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterExamineOrderSelectDateActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleLeft = null;
    target.tvTitleClose = null;
    target.examOrderConfirm = null;

    // Detaching the listeners stops these views from calling onClick on an unbound activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
