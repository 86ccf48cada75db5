package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the PayStatusActivity views and routes clicks to onClick. Each id must exist in the
 * layout, or findRequiredView throws and binding fails.
 */
public class PayStatusActivity_ViewBinding implements Unbinder {
  private PayStatusActivity target;

  private View titleCloseView;
  private View backView;
  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View titleLeftView;

  @UiThread
  public PayStatusActivity_ViewBinding(PayStatusActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // DebouncingOnClickListener drops a repeat click that comes before the previous one is
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unbindVcStatusTv = Utils.findRequiredViewAsType(source, R.id.unbind_vc_status_tv, "field 'unbindVcStatusTv'", TextView.class);
    target.unbindVcStatusReasonTv = Utils.findRequiredViewAsType(source, R.id.unbind_vc_status_reason_tv, "field 'unbindVcStatusReasonTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unbind_vc_status_back_tv, "field 'unbindVcStatusBackTv' and method 'onClick'");
    target.unbindVcStatusBackTv = Utils.castView(view, R.id.unbind_vc_status_back_tv, "field 'unbindVcStatusBackTv'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title_left has a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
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
    PayStatusActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.unbindVcStatusTv = null;
    target.unbindVcStatusReasonTv = null;
    target.unbindVcStatusBackTv = null;

    // The listeners hold the activity, so they are cleared before the view references are dropped.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    backView.setOnClickListener(null);
    backView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
