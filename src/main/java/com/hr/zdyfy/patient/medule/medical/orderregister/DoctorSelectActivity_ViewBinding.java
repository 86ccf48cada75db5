package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Butter Knife binding with six view fields and four click targets, all routed to onClick.
 * tv_title_left is bound for clicks only and has no field.
 */
public class DoctorSelectActivity_ViewBinding implements Unbinder {
  private DoctorSelectActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View tvTitleCloseView;
  private View dsDayPreView;
  private View dsDayEndView;
  private View tvTitleLeftView;

  @UiThread
  public DoctorSelectActivity_ViewBinding(DoctorSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    // Butter Knife's debouncing listener ignores further clicks on any bound view until a queued
    // reset has run on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.doctorSelectVp = Utils.findRequiredViewAsType(source, R.id.doctor_select_vp, "field 'doctorSelectVp'", ViewPager.class);
    target.tabRcv = Utils.findRequiredViewAsType(source, R.id.tab_rcv, "field 'tabRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ds_day_pre_above_iv, "field 'dsDayPreIv' and method 'onClick'");
    target.dsDayPreIv = Utils.castView(view, R.id.ds_day_pre_above_iv, "field 'dsDayPreIv'", ImageView.class);
    dsDayPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_day_end_above_iv, "field 'dsDayEndIv' and method 'onClick'");
    target.dsDayEndIv = Utils.castView(view, R.id.ds_day_end_above_iv, "field 'dsDayEndIv'", ImageView.class);
    dsDayEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    tvTitleLeftView = view;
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
    DoctorSelectActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.doctorSelectVp = null;
    target.tabRcv = null;
    target.dsDayPreIv = null;
    target.dsDayEndIv = null;

    // Listeners are cleared so the views no longer reference the activity.
    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    dsDayPreView.setOnClickListener(null);
    dsDayPreView = null;
    dsDayEndView.setOnClickListener(null);
    dsDayEndView = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
  }
}
