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
 * Binds the XOrderPayStatusActivity views, including the status icon and the query button, and
 * routes clicks to onClick. A missing id makes findRequiredView throw.
 */
public class XOrderPayStatusActivity_ViewBinding implements Unbinder {
  private XOrderPayStatusActivity target;

  private View titleCloseView;
  private View backView;
  /**
   * queryView is kept so unbind can detach the query button's listener.
   */
  private View queryView;
  private View titleLeftView;

  @UiThread
  public XOrderPayStatusActivity_ViewBinding(XOrderPayStatusActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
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
    // The status icon is bound as a field only and has no click handler.
    target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'ivStatusIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    queryView = view;
    // A tap here re-runs the status query. Debouncing drops a second tap that comes before the
    // first is released, which would otherwise send a duplicate request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title_left is bound only for its click and is not stored on the activity.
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
    XOrderPayStatusActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.unbindVcStatusTv = null;
    target.unbindVcStatusReasonTv = null;
    target.unbindVcStatusBackTv = null;
    target.ivStatusIcon = null;
    target.tvQuery = null;

    // Listeners are removed before the references are nulled, so the views no longer reach the
    // activity.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    backView.setOnClickListener(null);
    backView = null;
    queryView.setOnClickListener(null);
    queryView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
