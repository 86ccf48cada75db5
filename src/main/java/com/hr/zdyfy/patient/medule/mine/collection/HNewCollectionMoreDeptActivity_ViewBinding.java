package com.hr.zdyfy.patient.medule.mine.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Wires the title views of HNewCollectionMoreDeptActivity and sends taps on both the close and
 * left title views to its onViewClicked. Taps go through DebouncingOnClickListener, so rapid
 * repeats are debounced.
 */
public class HNewCollectionMoreDeptActivity_ViewBinding implements Unbinder {
  private HNewCollectionMoreDeptActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  @UiThread
  public HNewCollectionMoreDeptActivity_ViewBinding(final HNewCollectionMoreDeptActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The left title view has no field on the activity. It is kept here only so unbind can detach
    // its listener.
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
    HNewCollectionMoreDeptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call hits the check above and throws.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;

    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
