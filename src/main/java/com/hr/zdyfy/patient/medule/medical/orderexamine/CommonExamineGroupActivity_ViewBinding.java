package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Binds the list screen's views and click handlers for ButterKnife. unbind undoes every assignment
 * made in the constructor.
 */
public class CommonExamineGroupActivity_ViewBinding implements Unbinder {
  private CommonExamineGroupActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  @UiThread
  public CommonExamineGroupActivity_ViewBinding(final CommonExamineGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from the source view, so every id bound
    // here must exist in the layout.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // Both title views send clicks to the same onClick, which switches on the view id. The
    // debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.groupRcv = Utils.findRequiredViewAsType(source, R.id.recommend_examine_group_rcv, "field 'groupRcv'", RecyclerView.class);
    target.examineSrl = Utils.findRequiredViewAsType(source, R.id.examine_srl, "field 'examineSrl'", SmartRefreshLayout.class);
    // tv_title_left has no field, only a click handler. The view is kept only so unbind can clear
    // its listener.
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
    CommonExamineGroupActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null. Any later callback has to check them
    // before use.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.groupRcv = null;
    target.examineSrl = null;

    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
