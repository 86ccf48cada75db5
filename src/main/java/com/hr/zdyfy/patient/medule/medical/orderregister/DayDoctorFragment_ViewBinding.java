package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the fragment's views by id and sends clicks on the empty-state view to onClick(). Every
 * view is required, so a layout without one of these ids fails at bind time.
 */
public class DayDoctorFragment_ViewBinding implements Unbinder {
  private DayDoctorFragment target;

  private View viewLoadNothingIv;

  @UiThread
  public DayDoctorFragment_ViewBinding(final DayDoctorFragment target, View source) {
    this.target = target;

    View view;
    target.registerDayDoctorRv = Utils.findRequiredViewAsType(source, R.id.register_day_doctor_rv, "field 'registerDayDoctorRv'", RecyclerView.class);
    target.registerDayDoctorSrl = Utils.findRequiredViewAsType(source, R.id.register_day_doctor_srl, "field 'registerDayDoctorSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.load_nothing_iv, "field 'loadNothingIv' and method 'onClick'");
    target.loadNothingIv = Utils.castView(view, R.id.load_nothing_iv, "field 'loadNothingIv'", TextView.class);
    viewLoadNothingIv = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into a single call.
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
    DayDoctorFragment target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerDayDoctorRv = null;
    target.registerDayDoctorSrl = null;
    target.loadNothingIv = null;

    // The listener is cleared so the view stops referencing the fragment.
    viewLoadNothingIv.setOnClickListener(null);
    viewLoadNothingIv = null;
  }
}
