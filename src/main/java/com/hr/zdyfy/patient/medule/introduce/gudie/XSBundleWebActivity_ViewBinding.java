package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.util.jsbridge.BridgeWebView;

/**
 * Binds the activity's views by id and routes the three title clicks to target.onClick; unbind()
 * reverses both.
 */
public class XSBundleWebActivity_ViewBinding implements Unbinder {
  private XSBundleWebActivity target;

  private View titleCloseView;

  private View titleRightView;

  private View titleLeftView;

  @UiThread
  public XSBundleWebActivity_ViewBinding(final XSBundleWebActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // findRequiredView throws if the id is missing from the inflated layout, so every id here must
    // exist in it.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // The debouncing listener ignores a click that follows another too closely, so quick repeated
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", BridgeWebView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.prog, "field 'progressBar'", ProgressBar.class);
    // tv_title_left gets only a click listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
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
    XSBundleWebActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.mWebView = null;
    target.rl = null;
    target.progressBar = null;

    // Listeners are cleared because each anonymous listener holds the activity through target.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
