package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the push message screen's views and sends clicks on the retry text and the left title
 * button to onClick.
 */
public class XZBPushInfoActivity_ViewBinding implements Unbinder {
  private XZBPushInfoActivity target;

  private View netErrorView;

  private View titleLeftView;

  @UiThread
  public XZBPushInfoActivity_ViewBinding(XZBPushInfoActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    View view;
    // This view is both a field and a click source, so it is found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onClick'");
    target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    netErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The activity has no field for the left title button. titleLeftView is the only reference
    // unbind uses to remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Allowed once. target is cleared before the fields, so a repeated call throws at the null
   * check.
   */
  @Override
  @CallSuper
  public void unbind() {
    XZBPushInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.fl = null;
    target.tvNetError = null;
    target.tvDataEmpty = null;
    target.tvContent = null;

    // Removing the listeners stops the views from referring to the activity through them.
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
