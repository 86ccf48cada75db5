package com.hr.zdyfy.patient.medule.introduce.new_doctor.activity;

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

/**
 * Binds the activity's views and routes the close, notice and back clicks to onViewClicked, which
 * switches on the view id.
 */
public class HNewDoctorIntroduceActivity_ViewBinding implements Unbinder {
  private HNewDoctorIntroduceActivity target;

  private View titleCloseView;

  private View noticeView;

  private View titleLeftView;

  @UiThread
  public HNewDoctorIntroduceActivity_ViewBinding(final HNewDoctorIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, so the layout must contain every
    // bound view.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // A debouncing listener ignores further clicks until the next frame, so a double tap calls
    // onViewClicked once.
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
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flSuggest = Utils.findRequiredViewAsType(source, R.id.fl_suggest, "field 'flSuggest'", FrameLayout.class);
    // The back button gets a click listener but no field.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    HNewDoctorIntroduceActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.ivContent = null;
    target.ivImg = null;
    target.rlNotice = null;
    target.flSuggest = null;

    // Listeners are removed so the views stop referencing the activity after unbinding.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
