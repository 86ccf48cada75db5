package com.hr.zdyfy.patient.medule.medical.todayregister;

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
 * Binds five views of the doctor-select screen and routes close and back clicks to onClick.
 * unbind() releases them.
 */
public class TodayRegisterDoctorSelectActivity_ViewBinding implements Unbinder {
  private TodayRegisterDoctorSelectActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  @UiThread
  public TodayRegisterDoctorSelectActivity_ViewBinding(
      final TodayRegisterDoctorSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.todayDate = Utils.findRequiredViewAsType(source, R.id.today_date, "field 'todayDate'", TextView.class);
    target.registerDayDoctorRv = Utils.findRequiredViewAsType(source, R.id.register_day_doctor_rv, "field 'registerDayDoctorRv'", RecyclerView.class);
    target.registerDayDoctorSrl = Utils.findRequiredViewAsType(source, R.id.register_day_doctor_srl, "field 'registerDayDoctorSrl'", SwipeRefreshLayout.class);
    // tv_title_left is bound only for its click. The view is kept so the listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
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
    TodayRegisterDoctorSelectActivity target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.todayDate = null;
    target.registerDayDoctorRv = null;
    target.registerDayDoctorSrl = null;

    // Listeners are detached before the references are dropped, so surviving views stop calling
    // the released activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
