package com.hr.zdyfy.patient.medule.mine.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's views and clicks. Every listed id is required, and a missing one makes the
 * constructor throw.
 */
public class HNewCollectionActivity_ViewBinding implements Unbinder {
  private HNewCollectionActivity target;

  private View viewMoreDoctor;

  private View viewMoreDept;

  private View viewTitleClose;

  private View viewTitleLeft;

  @UiThread
  public HNewCollectionActivity_ViewBinding(final HNewCollectionActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view. Its current value is saved in a field so unbind can
    // remove the listener.
    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // A debouncing listener drops a click that arrives right after another one, so one tap cannot
    // open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", TextView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.ryDoctor = Utils.findRequiredViewAsType(source, R.id.ry_doctor, "field 'ryDoctor'", RecyclerView.class);
    target.tvMoreDoctor = Utils.findRequiredViewAsType(source, R.id.tv_more_doctor, "field 'tvMoreDoctor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more_doctor, "field 'rlMoreDoctor' and method 'onViewClicked'");
    target.rlMoreDoctor = Utils.castView(view, R.id.rl_more_doctor, "field 'rlMoreDoctor'", RelativeLayout.class);
    viewMoreDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRootDoctor = Utils.findRequiredViewAsType(source, R.id.ll_root_doctor, "field 'llRootDoctor'", LinearLayout.class);
    target.ryDept = Utils.findRequiredViewAsType(source, R.id.ry_dept, "field 'ryDept'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_dept, "field 'tvMoreDept' and method 'onViewClicked'");
    target.tvMoreDept = Utils.castView(view, R.id.tv_more_dept, "field 'tvMoreDept'", TextView.class);
    viewMoreDept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRootDept = Utils.findRequiredViewAsType(source, R.id.ll_root_dept, "field 'llRootDept'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.nestRoot = Utils.findRequiredViewAsType(source, R.id.nest_root, "field 'nestRoot'", NestedScrollView.class);
    // tv_title_left is bound only for its click and has no field in the activity.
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
    HNewCollectionActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the bindings count as cleared from here
    // on.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.ivContent = null;
    target.rlNotice = null;
    target.ryDoctor = null;
    target.tvMoreDoctor = null;
    target.rlMoreDoctor = null;
    target.llRootDoctor = null;
    target.ryDept = null;
    target.tvMoreDept = null;
    target.llRootDept = null;
    target.llRoot = null;
    target.flLoading = null;
    target.swip = null;
    target.nestRoot = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewMoreDoctor.setOnClickListener(null);
    viewMoreDoctor = null;
    viewMoreDept.setOnClickListener(null);
    viewMoreDept = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
