package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds RecommendExamineGroupActivity's fields and routes its title clicks to onClick. unbind()
 * clears all of this and throws if it is called a second time.
 */
public class RecommendExamineGroupActivity_ViewBinding implements Unbinder {
  private RecommendExamineGroupActivity target;

  private View tvTitleCloseView;
  private View tvTitleLeftView;

  @UiThread
  public RecommendExamineGroupActivity_ViewBinding(final RecommendExamineGroupActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.groupRcv = Utils.findRequiredViewAsType(source, R.id.recommend_examine_group_rcv, "field 'groupRcv'", RecyclerView.class);
    target.groupSrl = Utils.findRequiredViewAsType(source, R.id.recommend_examine_group_srl, "field 'groupSrl'", SwipeRefreshLayout.class);
    // tv_title_left has no field on the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    tvTitleLeftView = view;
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
    RecommendExamineGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.groupRcv = null;
    target.groupSrl = null;

    // The listeners hold the activity, so they are detached before the view references are
    // dropped.
    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
  }
}
