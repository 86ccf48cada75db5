package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the activity's views and title-bar click handlers. Every lookup is required, so a layout
 * without one of these ids throws during construction.
 */
public class XSGesturePswSettingActivity_ViewBinding implements Unbinder {
  private XSGesturePswSettingActivity target;

  private View closeClickView;
  private View rightClickView;
  private View leftClickView;

  @UiThread
  public XSGesturePswSettingActivity_ViewBinding(final XSGesturePswSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    closeClickView = view;
    // The debouncing listener collapses rapid repeated taps so that onClick runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'tvTitleContent'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPersonInfo = Utils.findRequiredViewAsType(source, R.id.ll_person_info, "field 'llPersonInfo'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_id_card, "field 'tvSexIDCard'", TextView.class);
    // The left title button is bound only for its click. No field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    leftClickView = view;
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
    XSGesturePswSettingActivity target = this.target;
    // unbind() may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleContent = null;
    target.mFrameLayout = null;
    target.tvTitleRight = null;
    target.llPersonInfo = null;
    target.tvName = null;
    target.tvSexIDCard = null;

    // Listeners are cleared so the views no longer reach the activity after unbinding.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
  }
}
