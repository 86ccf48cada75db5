package com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the search screen's views and sends clicks on four of them to the activity's single
 * onViewClicked handler, which has to tell them apart by view id.
 */
public class HHospitalizationSearchActivity_ViewBinding implements Unbinder {
  private HHospitalizationSearchActivity target;

  private View titleCloseView;
  private View searchClearView;
  private View titleLeftView;
  private View searchTvView;

  @UiThread
  public HHospitalizationSearchActivity_ViewBinding(HHospitalizationSearchActivity target, View source) {
    this.target = target;

    // Every lookup here is required. A layout missing one of these ids, or holding a view of
    // another class, throws at bind time, and the message names the field or method.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The close view is stored on the activity and also kept here, so unbind can detach its
    // listener.
    View view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.medicalFmSearchEt = Utils.findRequiredViewAsType(source, R.id.medical_fm_search_et, "field 'medicalFmSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear_tv, "field 'searchClearTv' and method 'onViewClicked'");
    target.searchClearTv = Utils.castView(view, R.id.search_clear_tv, "field 'searchClearTv'", ImageView.class);
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and search views are only wired for clicks. The activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_fm_search_tv, "method 'onViewClicked'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HHospitalizationSearchActivity target = this.target;
    // unbind may run only once. target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.medicalFmSearchEt = null;
    target.searchClearTv = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // listeners.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
