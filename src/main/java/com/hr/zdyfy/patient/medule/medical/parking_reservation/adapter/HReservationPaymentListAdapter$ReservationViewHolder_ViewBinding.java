package com.hr.zdyfy.patient.medule.medical.parking_reservation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Finds the seven views of a row by id. Each one must exist in the inflated layout, with the
 * TextView ones of that type, or the holder's constructor fails.
 */
public class HReservationPaymentListAdapter$ReservationViewHolder_ViewBinding implements Unbinder {
  private HReservationPaymentListAdapter.ReservationViewHolder target;

  @UiThread
  public HReservationPaymentListAdapter$ReservationViewHolder_ViewBinding(HReservationPaymentListAdapter.ReservationViewHolder target,
      View source) {
    this.target = target;

    target.tvBar = Utils.findRequiredView(source, R.id.tv_bar, "field 'tvBar'");
    target.tvParkingNum = Utils.findRequiredViewAsType(source, R.id.tv_parking_num, "field 'tvParkingNum'", TextView.class);
    target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields means a second unbind call hits the check below.
    HReservationPaymentListAdapter.ReservationViewHolder target = this.target;
    // unbind may run only once per binding; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.tvParkingNum = null;
    target.tvStates = null;
    target.tvTime = null;
    target.tvHospital = null;
    target.tvDate = null;
    target.tvTime2 = null;
  }
}
