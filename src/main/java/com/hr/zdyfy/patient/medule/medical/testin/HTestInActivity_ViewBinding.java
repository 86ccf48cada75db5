package com.hr.zdyfy.patient.medule.medical.testin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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
 * Binds the HTestInActivity layout views to the activity's fields and sends taps on five views to
 * its single onViewClicked handler. unbind undoes both.
 */
public class HTestInActivity_ViewBinding implements Unbinder {
  private HTestInActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. titleLeftView and
   * checkExitView have no matching activity field.
   */
  private View titleCloseView;

  private View titleRightView;

  private View rlSelectView;

  private View titleLeftView;

  private View checkExitView;

  /**
   * findRequiredView throws if the id is missing from the inflated layout, and castView throws if
   * the view has another type. The layout must therefore contain every id used below, with these
   * types.
   */
  @UiThread
  public HTestInActivity_ViewBinding(final HTestInActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCheckNotice = Utils.findRequiredViewAsType(source, R.id.rl_check_notice, "field 'rlCheckNotice'", RelativeLayout.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.rySelect = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'rySelect'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.tvVerifiedNotice = Utils.findRequiredViewAsType(source, R.id.tv_verified_notice, "field 'tvVerifiedNotice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlVerifiedRoot = Utils.findRequiredViewAsType(source, R.id.rl_verified_root, "field 'rlVerifiedRoot'", RelativeLayout.class);
    // This view is bound for clicks only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_exit, "method 'onViewClicked'");
    checkExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * This may run only once per binding; a second call throws. Subclasses that override it must
   * call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    HTestInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail the null check above.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.rlCheckNotice = null;
    target.tvPatient = null;
    target.tvSex = null;
    target.ivArrow = null;
    target.rlSelect = null;
    target.ry = null;
    target.rySelect = null;
    target.llRoot = null;
    target.flLoading = null;
    target.swip = null;
    target.tvVerifiedNotice = null;
    target.tvTime = null;
    target.rlVerifiedRoot = null;

    // Detaching the listeners stops these views from holding the activity through their click
    // callbacks after unbind.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    checkExitView.setOnClickListener(null);
    checkExitView = null;
  }
}
