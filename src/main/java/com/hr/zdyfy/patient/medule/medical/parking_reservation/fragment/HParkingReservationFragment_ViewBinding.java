package com.hr.zdyfy.patient.medule.medical.parking_reservation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.parkingwang.keyboard.view.InputView;

/**
 * Binds the fragment's views and click handlers. unbind() undoes every assignment made here.
 */
public class HParkingReservationFragment_ViewBinding implements Unbinder {
  private HParkingReservationFragment target;

  private View viewHospital;

  private View viewParkingTime2;

  @UiThread
  public HParkingReservationFragment_ViewBinding(final HParkingReservationFragment target,
      View source) {
    this.target = target;

    View view;
    // tvHospital is both a field and a click target. The view is looked up once, cast, and kept in
    // viewHospital so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital' and method 'onViewClicked'");
    target.tvHospital = Utils.castView(view, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    viewHospital = view;
    // DebouncingOnClickListener drops a click that follows right after another, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvParkingNum = Utils.findRequiredViewAsType(source, R.id.tv_parking_num, "field 'tvParkingNum'", TextView.class);
    target.tvParkingTime = Utils.findRequiredViewAsType(source, R.id.tv_parking_time, "field 'tvParkingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_parking_time2, "field 'tvParkingTime2' and method 'onViewClicked'");
    target.tvParkingTime2 = Utils.castView(view, R.id.tv_parking_time2, "field 'tvParkingTime2'", TextView.class);
    viewParkingTime2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", Button.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", InputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HParkingReservationFragment target = this.target;
    // Calling unbind() a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHospital = null;
    target.tvParkingNum = null;
    target.tvParkingTime = null;
    target.tvParkingTime2 = null;
    target.tvSwitch = null;
    target.inputView = null;

    // Listeners are detached through the saved views, because the target's fields are already null
    // here.
    viewHospital.setOnClickListener(null);
    viewHospital = null;
    viewParkingTime2.setOnClickListener(null);
    viewParkingTime2 = null;
  }
}
