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
 * Binds the title views of HNewCollectionMoreDoctorActivity and routes taps on both close and left
 * to onViewClicked. The listeners are debouncing ones, so quick repeated taps are debounced.
 */
public class HNewCollectionMoreDoctorActivity_ViewBinding implements Unbinder {
  private HNewCollectionMoreDoctorActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  @UiThread
  public HNewCollectionMoreDoctorActivity_ViewBinding(final HNewCollectionMoreDoctorActivity target,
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
    // The left view is bound only for its click. It has no field on the activity and is stored
    // here so unbind can remove the listener.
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
    HNewCollectionMoreDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so calling unbind twice throws above.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;

    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
