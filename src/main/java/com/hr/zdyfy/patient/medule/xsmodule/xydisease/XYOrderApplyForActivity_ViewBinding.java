package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the activity's views by id. A required view missing from the layout throws at bind time.
 */
public class XYOrderApplyForActivity_ViewBinding implements Unbinder {
  private XYOrderApplyForActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View viewTitleClose;

  private View viewSelect;

  private View viewTitleLeft;

  @UiThread
  public XYOrderApplyForActivity_ViewBinding(final XYOrderApplyForActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // The debouncing listener drops rapid repeated clicks, and all three targets route to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rySelect = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'rySelect'", RecyclerView.class);
    target.tvVerifiedNotice = Utils.findRequiredViewAsType(source, R.id.tv_verified_notice, "field 'tvVerifiedNotice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlVerifiedRoot = Utils.findRequiredViewAsType(source, R.id.rl_verified_root, "field 'rlVerifiedRoot'", RelativeLayout.class);
    target.orderTabLayout = Utils.findRequiredViewAsType(source, R.id.order_tab_layout, "field 'orderTabLayout'", TabLayout.class);
    target.orderVp = Utils.findRequiredViewAsType(source, R.id.order_vp, "field 'orderVp'", ViewPager.class);
    // tv_title_left has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XYOrderApplyForActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvPatient = null;
    target.tvSex = null;
    target.ivArrow = null;
    target.rlSelect = null;
    target.rySelect = null;
    target.tvVerifiedNotice = null;
    target.tvTime = null;
    target.rlVerifiedRoot = null;
    target.orderTabLayout = null;
    target.orderVp = null;

    // Removing the listeners drops their references to the activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
