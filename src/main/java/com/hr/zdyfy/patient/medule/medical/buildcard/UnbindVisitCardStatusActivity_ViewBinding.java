package com.hr.zdyfy.patient.medule.medical.buildcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the unbind-status views and routes clicks on close, title left and the back text to
 * target.onClick.
 */
public class UnbindVisitCardStatusActivity_ViewBinding implements Unbinder {
  private UnbindVisitCardStatusActivity target;

  private View viewStatusBack;

  private View viewTitleClose;

  private View viewTitleLeft;

  /**
   * Every required lookup throws if the layout lacks the id or the view has another type, naming
   * the field or method from the quoted text.
   */
  @UiThread
  public UnbindVisitCardStatusActivity_ViewBinding(final UnbindVisitCardStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_close serves as both a field and a click source, so it is found once, cast and kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // Repeat clicks are ignored until the main thread re-enables the listener, so a double tap
    // gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.unbindVcStatusTv = Utils.findRequiredViewAsType(source, R.id.unbind_vc_status_tv, "field 'unbindVcStatusTv'", TextView.class);
    target.unbindVcStatusReasonTv = Utils.findRequiredViewAsType(source, R.id.unbind_vc_status_reason_tv, "field 'unbindVcStatusReasonTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back text has no field. It is stored only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.unbind_vc_status_back_tv, "method 'onClick'");
    viewStatusBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second unbind throws IllegalStateException, because target is nulled on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    UnbindVisitCardStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.unbindVcStatusTv = null;
    target.unbindVcStatusReasonTv = null;

    // Listeners are cleared before the references are dropped, so no click reaches the activity
    // afterwards.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewStatusBack.setOnClickListener(null);
    viewStatusBack = null;
  }
}
