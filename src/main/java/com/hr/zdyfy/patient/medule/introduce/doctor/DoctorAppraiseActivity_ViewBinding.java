package com.hr.zdyfy.patient.medule.introduce.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * This class binds the activity's views and routes every bound click to the activity's single
 * onClick, which switches on the view id.
 */
public class DoctorAppraiseActivity_ViewBinding implements Unbinder {
  private DoctorAppraiseActivity target;

  /**
   * Each view with a click listener is kept here so that unbind can detach its listener.
   */
  private View viewTitleClose;

  private View viewJzfw;

  private View viewTitleLeft;

  private View viewZlxg;

  private View viewYszx;

  @UiThread
  public DoctorAppraiseActivity_ViewBinding(final DoctorAppraiseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // Required lookups fail at bind time if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // The listener is debounced, so a second click in quick succession is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orDoctorAppraiseRcv = Utils.findRequiredViewAsType(source, R.id.or_doctor_appraise_rcv, "field 'orDoctorAppraiseRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_jzfw, "field 'tvJzfw' and method 'onClick'");
    target.tvJzfw = Utils.castView(view, R.id.tv_jzfw, "field 'tvJzfw'", TextView.class);
    viewJzfw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zlxg, "field 'tvZlxg' and method 'onClick'");
    target.tvZlxg = Utils.castView(view, R.id.tv_zlxg, "field 'tvZlxg'", TextView.class);
    viewZlxg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszx, "field 'tvYszx' and method 'onClick'");
    target.tvYszx = Utils.castView(view, R.id.tv_yszx, "field 'tvYszx'", TextView.class);
    viewYszx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    // tv_title_left has no field in the activity. It only gets a click handler and is held in
    // viewTitleLeft.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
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
    DoctorAppraiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a second unbind hits the check above and throws.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.orDoctorAppraiseRcv = null;
    target.tvJzfw = null;
    target.tvZlxg = null;
    target.tvYszx = null;
    target.llEvaluate = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from holding
    // it after unbind.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewJzfw.setOnClickListener(null);
    viewJzfw = null;
    viewZlxg.setOnClickListener(null);
    viewZlxg = null;
    viewYszx.setOnClickListener(null);
    viewYszx = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
