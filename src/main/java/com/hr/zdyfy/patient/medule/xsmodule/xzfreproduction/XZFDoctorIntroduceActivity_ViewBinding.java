package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class XZFDoctorIntroduceActivity_ViewBinding implements Unbinder {
  private XZFDoctorIntroduceActivity target;

  private View tvTitleCloseView;

  private View rlNoticeView;

  private View tvTitleLeftView;

  @UiThread
  public XZFDoctorIntroduceActivity_ViewBinding(final XZFDoctorIntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // A required view missing from the layout makes binding throw immediately rather than leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled. This applies to all three bound buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onViewClicked'");
    target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    rlNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flSuggest = Utils.findRequiredViewAsType(source, R.id.fl_suggest, "field 'flSuggest'", FrameLayout.class);
    // tv_title_left has no field. Only its click is routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    tvTitleLeftView = view;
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
    XZFDoctorIntroduceActivity target = this.target;
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.ivContent = null;
    target.ivImg = null;
    target.rlNotice = null;
    target.flSuggest = null;

    // Clearing the listeners stops the views from keeping the activity reachable after unbinding.
    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    rlNoticeView.setOnClickListener(null);
    rlNoticeView = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
  }
}
