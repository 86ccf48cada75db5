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
 * Binds the detail screen's views and its three click targets for ButterKnife. unbind undoes every
 * assignment made in the constructor.
 */
public class CommonExamineGroupDetailActivity_ViewBinding implements Unbinder {
  private CommonExamineGroupDetailActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewConfirmOrder;

  @UiThread
  public CommonExamineGroupDetailActivity_ViewBinding(
      final CommonExamineGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is missing from the source view, so all seven ids
    // must exist in the layout.
    target.examOrName = Utils.findRequiredViewAsType(source, R.id.exam_or_name, "field 'examOrName'", TextView.class);
    target.examOrExamineNo = Utils.findRequiredViewAsType(source, R.id.exam_or_examine_no, "field 'examOrExamineNo'", TextView.class);
    target.examOrPrice = Utils.findRequiredViewAsType(source, R.id.exam_or_price, "field 'examOrPrice'", TextView.class);
    target.examOrItemRcv = Utils.findRequiredViewAsType(source, R.id.exam_or_item_rcv, "field 'examOrItemRcv'", RecyclerView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // All three click targets go to the same onClick, which switches on the view id. The
    // debouncing listener ignores rapid repeat clicks, such as a double tap on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // confirm_order_tv and tv_title_left have no fields. Their views are kept only so unbind can
    // clear the listeners.
    view = Utils.findRequiredView(source, R.id.confirm_order_tv, "method 'onClick'");
    viewConfirmOrder = view;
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
    CommonExamineGroupDetailActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null. Code that runs later must not rely on
    // them.
    target.examOrName = null;
    target.examOrExamineNo = null;
    target.examOrPrice = null;
    target.examOrItemRcv = null;
    target.tvTitleCenter = null;
    target.tvTitleClose = null;

    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewConfirmOrder.setOnClickListener(null);
    viewConfirmOrder = null;
  }
}
