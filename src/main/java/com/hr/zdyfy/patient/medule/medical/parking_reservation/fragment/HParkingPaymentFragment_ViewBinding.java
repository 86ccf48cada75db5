package com.hr.zdyfy.patient.medule.medical.parking_reservation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.ClearEditText;

/**
 * Binds the fragment's fields and sends clicks on the two type tabs and the hospital field to
 * onViewClicked.
 */
public class HParkingPaymentFragment_ViewBinding implements Unbinder {
  private HParkingPaymentFragment target;

  private View viewHospitalization;

  private View viewOutpatient;

  private View viewHospital;

  @UiThread
  public HParkingPaymentFragment_ViewBinding(final HParkingPaymentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_hospitalization, "field 'tvHospitalization' and method 'onViewClicked'");
    target.tvHospitalization = Utils.castView(view, R.id.tv_hospitalization, "field 'tvHospitalization'", TextView.class);
    // Each clickable view is kept in its own field so unbind can remove its listener after the
    // target's fields are cleared.
    viewHospitalization = view;
    // The debouncing listener drops quick repeat clicks, so a double tap cannot open the picker
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outpatient, "field 'tvOutpatient' and method 'onViewClicked'");
    target.tvOutpatient = Utils.castView(view, R.id.tv_outpatient, "field 'tvOutpatient'", TextView.class);
    viewOutpatient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital' and method 'onViewClicked'");
    target.tvHospital = Utils.castView(view, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    viewHospital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etIdName = Utils.findRequiredViewAsType(source, R.id.et_id_name, "field 'etIdName'", ClearEditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HParkingPaymentFragment target = this.target;
    // unbind may run only once; clearing target first makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHospitalization = null;
    target.tvOutpatient = null;
    target.tvHospital = null;
    target.etIdName = null;
    target.etIdCard = null;

    // Removing the listeners drops the views' references to the fragment.
    viewHospitalization.setOnClickListener(null);
    viewHospitalization = null;
    viewOutpatient.setOnClickListener(null);
    viewOutpatient = null;
    viewHospital.setOnClickListener(null);
    viewHospital = null;
  }
}
