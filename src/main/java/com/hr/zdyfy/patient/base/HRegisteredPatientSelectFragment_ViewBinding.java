package com.hr.zdyfy.patient.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the fragment's views and click handlers; unbind nulls them, so the fragment must not touch
 * these fields afterwards.
 */
public class HRegisteredPatientSelectFragment_ViewBinding implements Unbinder {
  private HRegisteredPatientSelectFragment target;

  private View addPatientIconView;

  private View checkExitView;

  @UiThread
  public HRegisteredPatientSelectFragment_ViewBinding(final HRegisteredPatientSelectFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the quoted text names the field in that
    // message.
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_patient_icon_fl, "field 'addPatientIconFl' and method 'onViewClicked'");
    target.addPatientIconFl = Utils.castView(view, R.id.add_patient_icon_fl, "field 'addPatientIconFl'", TextView.class);
    addPatientIconView = view;
    // The debouncing listener drops a click arriving right after one already handled, so a quick
    // double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.visitPatientNumber = Utils.findRequiredViewAsType(source, R.id.visit_patient_number, "field 'visitPatientNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_exit, "field 'ivCheckExit' and method 'onViewClicked'");
    target.ivCheckExit = Utils.castView(view, R.id.iv_check_exit, "field 'ivCheckExit'", ImageView.class);
    checkExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCheckNotice = Utils.findRequiredViewAsType(source, R.id.rl_check_notice, "field 'rlCheckNotice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HRegisteredPatientSelectFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry = null;
    target.addPatientIconFl = null;
    target.visitPatientNumber = null;
    target.ivCheckExit = null;
    target.rlCheckNotice = null;

    // Listeners are cleared so the views no longer reference the fragment.
    addPatientIconView.setOnClickListener(null);
    addPatientIconView = null;
    checkExitView.setOnClickListener(null);
    checkExitView = null;
  }
}
