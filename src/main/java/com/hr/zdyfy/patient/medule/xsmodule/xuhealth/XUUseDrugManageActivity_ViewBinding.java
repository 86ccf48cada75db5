package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.FreeRadioGroup;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Finds the views XUUseDrugManageActivity binds and routes its clicks (what ButterKnife generates for it).
 */
public class XUUseDrugManageActivity_ViewBinding implements Unbinder {
  private XUUseDrugManageActivity target;

  private View viewTvTitleClose;

  private View viewTvTitleLeft;

  private View viewTvTitleRight;

  private View viewRadioButtonFree;

  @UiThread
  public XUUseDrugManageActivity_ViewBinding(XUUseDrugManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XUUseDrugManageActivity_ViewBinding(final XUUseDrugManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTvTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendar = Utils.findRequiredViewAsType(source, R.id.it_calendar, "field 'calendar'", StickyCalendar.class);
    target.freeParentFl = Utils.findRequiredViewAsType(source, R.id.free_parent_fl, "field 'freeParentFl'", FrameLayout.class);
    target.freeRadioGroup = Utils.findRequiredViewAsType(source, R.id.free_radio_group, "field 'freeRadioGroup'", FreeRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radio_button_free, "field 'radioButtonFree' and method 'onViewClicked'");
    target.radioButtonFree = Utils.castView(view, R.id.radio_button_free, "field 'radioButtonFree'", RadioButton.class);
    viewRadioButtonFree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.windowShadow = Utils.findRequiredView(source, R.id.window_shadow, "field 'windowShadow'");
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swip'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTvTitleLeft = view;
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
    XUUseDrugManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.tvTitleClose = null;
    target.calendar = null;
    target.freeParentFl = null;
    target.freeRadioGroup = null;
    target.radioButtonFree = null;
    target.windowShadow = null;
    target.tvTitleCenter = null;
    target.flLoading = null;
    target.ry = null;
    target.swip = null;

    viewTvTitleClose.setOnClickListener(null);
    viewTvTitleClose = null;

    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;

    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;

    viewRadioButtonFree.setOnClickListener(null);
    viewRadioButtonFree = null;
  }
}
