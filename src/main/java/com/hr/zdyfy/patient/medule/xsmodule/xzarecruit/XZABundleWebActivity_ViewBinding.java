package com.hr.zdyfy.patient.medule.xsmodule.xzarecruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.util.jsbridge.BridgeWebView;

/**
 * Finds the views XZABundleWebActivity binds and routes its clicks (what ButterKnife generates for it).
 */
public class XZABundleWebActivity_ViewBinding implements Unbinder {
  private XZABundleWebActivity target;

  private View viewTvTitleRight;

  private View viewTvTitleClose;

  private View viewTvTitleLeft;

  private View viewIvDoctorTeam;

  @UiThread
  public XZABundleWebActivity_ViewBinding(XZABundleWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XZABundleWebActivity_ViewBinding(final XZABundleWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_doctor_team, "field 'ivDoctorTeam' and method 'onClick'");
    target.ivDoctorTeam = Utils.castView(view, R.id.iv_doctor_team, "field 'ivDoctorTeam'", ImageView.class);
    viewIvDoctorTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", BridgeWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.prog, "field 'progressBar'", ProgressBar.class);
    target.loadErrorLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'loadErrorLayout'", RelativeLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTvTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTvTitleLeft = view;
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
    XZABundleWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDoctorTeam = null;
    target.mWebView = null;
    target.progressBar = null;
    target.loadErrorLayout = null;
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;

    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;

    viewTvTitleClose.setOnClickListener(null);
    viewTvTitleClose = null;

    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;

    viewIvDoctorTeam.setOnClickListener(null);
    viewIvDoctorTeam = null;
  }
}
