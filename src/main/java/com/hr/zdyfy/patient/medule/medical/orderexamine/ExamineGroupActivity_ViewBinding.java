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

/**
 * Connects the layout views and click handlers to ExamineGroupActivity, and removes them in
 * unbind.
 */
public class ExamineGroupActivity_ViewBinding implements Unbinder {
  private ExamineGroupActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewConfirmOrder;

  @UiThread
  public ExamineGroupActivity_ViewBinding(final ExamineGroupActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.examOrName = Utils.findRequiredViewAsType(source, R.id.exam_or_name, "field 'examOrName'", TextView.class);
    target.examOrExamineNo = Utils.findRequiredViewAsType(source, R.id.exam_or_examine_no, "field 'examOrExamineNo'", TextView.class);
    target.examOrPrice = Utils.findRequiredViewAsType(source, R.id.exam_or_price, "field 'examOrPrice'", TextView.class);
    target.examOrItemRcv = Utils.findRequiredViewAsType(source, R.id.exam_or_item_rcv, "field 'examOrItemRcv'", RecyclerView.class);
    // Title-left has no field in the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_tv, "method 'onClick'");
    viewConfirmOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineGroupActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.examOrName = null;
    target.examOrExamineNo = null;
    target.examOrPrice = null;
    target.examOrItemRcv = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewConfirmOrder.setOnClickListener(null);
    viewConfirmOrder = null;
  }
}
