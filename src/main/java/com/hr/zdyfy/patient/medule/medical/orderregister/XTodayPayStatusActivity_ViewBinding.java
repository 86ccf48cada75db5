package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views into the activity and sends clicks on four views to onClick. The clickable views
 * are kept so unbind can detach their listeners.
 */
public class XTodayPayStatusActivity_ViewBinding implements Unbinder {
  private XTodayPayStatusActivity target;

  private View closeView;
  private View backView;
  private View queryView;
  /**
   * tv_title_left has no field, only a click listener.
   */
  private View leftView;

  @UiThread
  public XTodayPayStatusActivity_ViewBinding(XTodayPayStatusActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks the id; the message names the field or method.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    closeView = view;
    // Clicks are debounced, so a quick second tap on any bound view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.unbindVcStatusTv = Utils.findRequiredViewAsType(source, R.id.unbind_vc_status_tv, "field 'unbindVcStatusTv'", TextView.class);
    target.unbindVcStatusReasonTv = Utils.findRequiredViewAsType(source, R.id.unbind_vc_status_reason_tv, "field 'unbindVcStatusReasonTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unbind_vc_status_back_tv, "field 'unbindVcStatusBackTv' and method 'onClick'");
    target.unbindVcStatusBackTv = Utils.castView(view, R.id.unbind_vc_status_back_tv, "field 'unbindVcStatusBackTv'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'ivStatusIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XTodayPayStatusActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.unbindVcStatusTv = null;
    target.unbindVcStatusReasonTv = null;
    target.unbindVcStatusBackTv = null;
    target.ivStatusIcon = null;
    target.tvQuery = null;

    // Clearing the listeners stops the views from holding onto the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
    queryView.setOnClickListener(null);
    queryView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
