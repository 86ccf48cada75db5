package com.hr.zdyfy.patient.medule.medical.insertfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds SelectPatientFragment's views by id. findRequiredViewAsType throws if an id is missing or
 * its view has a different type.
 */
public class SelectPatientFragment_ViewBinding implements Unbinder {
  private SelectPatientFragment target;

  private View viewOcSelectRl;

  @UiThread
  public SelectPatientFragment_ViewBinding(final SelectPatientFragment target, View source) {
    this.target = target;

    View view;
    target.ocCurrentHint = Utils.findRequiredViewAsType(source, R.id.oc_current, "field 'ocCurrentHint'", TextView.class);
    target.ocCurrentPatient = Utils.findRequiredViewAsType(source, R.id.oc_current_patient, "field 'ocCurrentPatient'", TextView.class);
    target.ocSexVisitCard = Utils.findRequiredViewAsType(source, R.id.oc_sex_visit_card, "field 'ocSexVisitCard'", TextView.class);
    target.ocSelectPatient = Utils.findRequiredViewAsType(source, R.id.oc_select_patient, "field 'ocSelectPatient'", ImageView.class);
    target.selectVpRcv = Utils.findRequiredViewAsType(source, R.id.select_vp_rcv, "field 'selectVpRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.oc_select_rl, "method 'onClick'");
    viewOcSelectRl = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so
    // one tap gives one toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPatientFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ocCurrentHint = null;
    target.ocCurrentPatient = null;
    target.ocSexVisitCard = null;
    target.ocSelectPatient = null;
    target.selectVpRcv = null;

    // Removing the listener stops the row from keeping a reference to the fragment after
    // unbinding.
    viewOcSelectRl.setOnClickListener(null);
    viewOcSelectRl = null;
  }
}
