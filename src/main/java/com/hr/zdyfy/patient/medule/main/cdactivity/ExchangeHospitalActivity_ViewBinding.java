package com.hr.zdyfy.patient.medule.main.cdactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Wires ExchangeHospitalActivity's views and its three click targets. unbind reverses every step.
 */
public class ExchangeHospitalActivity_ViewBinding implements Unbinder {
  private ExchangeHospitalActivity target;

  private View searchClearTvView;

  private View tvTitleLeftView;

  private View medicalFmSearchTvView;

  @UiThread
  public ExchangeHospitalActivity_ViewBinding(final ExchangeHospitalActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.medicalFmSearchEt = Utils.findRequiredViewAsType(source, R.id.medical_fm_search_et, "field 'medicalFmSearchEt'", EditText.class);
    // This view is both a bound field and a click target. It is looked up once and then cast, so
    // both uses share one instance.
    view = Utils.findRequiredView(source, R.id.search_clear_tv, "field 'searchClearTv' and method 'onViewClicked'");
    target.searchClearTv = Utils.castView(view, R.id.search_clear_tv, "field 'searchClearTv'", ImageView.class);
    // The clicked views are kept so unbind can detach their listeners.
    searchClearTvView = view;
    // All three buttons route to onViewClicked, which tells them apart by view id. Debouncing
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.exchangeHospitalRcv = Utils.findRequiredViewAsType(source, R.id.exchange_hospital_rcv, "field 'exchangeHospitalRcv'", RecyclerView.class);
    target.exchangeHospitalSrl = Utils.findRequiredViewAsType(source, R.id.exchange_hospital_srl, "field 'exchangeHospitalSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    tvTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_fm_search_tv, "method 'onViewClicked'");
    medicalFmSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeHospitalActivity target = this.target;
    // Unbinding is one-shot. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.medicalFmSearchEt = null;
    target.searchClearTv = null;
    target.exchangeHospitalRcv = null;
    target.exchangeHospitalSrl = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    searchClearTvView.setOnClickListener(null);
    searchClearTvView = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    medicalFmSearchTvView.setOnClickListener(null);
    medicalFmSearchTvView = null;
  }
}
