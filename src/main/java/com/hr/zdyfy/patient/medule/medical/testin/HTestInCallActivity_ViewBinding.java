package com.hr.zdyfy.patient.medule.medical.testin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the HTestInCallActivity layout views to its fields and sends taps on four views to
 * onViewClicked. unbind releases both.
 */
public class HTestInCallActivity_ViewBinding implements Unbinder {
  private HTestInCallActivity target;

  private View titleCloseView;

  /**
   * titleLeftView, signView and rlSelectView are bound for clicks only; only titleCloseView also
   * fills an activity field.
   */
  private View titleLeftView;

  private View signView;

  private View rlSelectView;

  /**
   * Every id below must exist in the inflated layout with the stated type. Otherwise
   * findRequiredView or castView throws while the activity is being set up.
   */
  @UiThread
  public HTestInCallActivity_ViewBinding(final HTestInCallActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one is
    // handled, so one double tap sends one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rySelect = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'rySelect'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
    target.tvItemname = Utils.findRequiredViewAsType(source, R.id.tv_itemname, "field 'tvItemname'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvVerifiedNotice = Utils.findRequiredViewAsType(source, R.id.tv_verified_notice, "field 'tvVerifiedNotice'", TextView.class);
    target.rlVerifiedRoot = Utils.findRequiredViewAsType(source, R.id.rl_verified_root, "field 'rlVerifiedRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sign reaches onViewClicked only through this listener; removing it makes the sign button
    // do nothing.
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onViewClicked'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this once only; a second call throws because target is already null. Overrides must call
   * super.
   */
  @Override
  @CallSuper
  public void unbind() {
    HTestInCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail the check above.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvPatient = null;
    target.tvSex = null;
    target.ivArrow = null;
    target.rySelect = null;
    target.llRoot = null;
    target.flLoading = null;
    target.tvDept = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvWaitTime = null;
    target.tvItemname = null;
    target.tvAddress = null;
    target.tvNotice = null;
    target.tvVerifiedNotice = null;
    target.rlVerifiedRoot = null;

    // Detaching the listeners stops these views from keeping the activity reachable through their
    // callbacks.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    signView.setOnClickListener(null);
    signView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
  }
}
