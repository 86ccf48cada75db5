package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.xsprice.EnhanceTabLayout;

/**
 * Binds the activity's views and routes four clicks to `onViewClicked`. Each required id must
 * exist in the layout, or binding throws with the quoted field or method name in the message.
 */
public class XUDataManageActivity_ViewBinding implements Unbinder {
  private XUDataManageActivity target;

  /**
   * References to the clickable views are kept only so that `unbind` can detach their listeners.
   */
  private View viewTitleClose;

  private View viewSearchClear;

  private View viewTitleLeft;

  private View viewSearchButton;

  @UiThread
  public XUDataManageActivity_ViewBinding(final XUDataManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // `DebouncingOnClickListener` ignores further clicks until the current one has been
    // dispatched, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.mWSMenuTab = Utils.findRequiredViewAsType(source, R.id.work_station_menu_tab, "field 'mWSMenuTab'", EnhanceTabLayout.class);
    target.mWSViewPager = Utils.findRequiredViewAsType(source, R.id.work_station_vp, "field 'mWSViewPager'", ViewPager.class);
    target.medicalFmSearchEt = Utils.findRequiredViewAsType(source, R.id.medical_fm_search_et, "field 'medicalFmSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear_tv, "field 'searchClearTv' and method 'onViewClicked'");
    target.searchClearTv = Utils.castView(view, R.id.search_clear_tv, "field 'searchClearTv'", ImageView.class);
    viewSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back and search views have no field in the activity. They are found only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_fm_search_tv, "method 'onViewClicked'");
    viewSearchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XUDataManageActivity target = this.target;
    // `unbind` may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.mWSMenuTab = null;
    target.mWSViewPager = null;
    target.medicalFmSearchEt = null;
    target.searchClearTv = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, and through
    // them the activity, after unbinding.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSearchButton.setOnClickListener(null);
    viewSearchButton = null;
  }
}
