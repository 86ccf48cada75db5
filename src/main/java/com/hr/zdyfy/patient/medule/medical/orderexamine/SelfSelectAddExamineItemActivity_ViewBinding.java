package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Binds the activity's view fields and click handlers to the layout. unbind reverses every
 * binding.
 */
public class SelfSelectAddExamineItemActivity_ViewBinding implements Unbinder {
  private SelfSelectAddExamineItemActivity target;

  private View viewTitleClose;

  private View viewSearchClear;

  private View viewConfirmBack;

  private View viewTitleLeft;

  private View viewSearch;

  @UiThread
  public SelfSelectAddExamineItemActivity_ViewBinding(final SelfSelectAddExamineItemActivity target,
      View source) {
    this.target = target;

    // Reused for each view that gets a listener; each is also kept in its own field so unbind can
    // detach it.
    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // The debouncing listener drops rapid repeat clicks. All five views call the same onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.medicalFmSearchEt = Utils.findRequiredViewAsType(source, R.id.medical_fm_search_et, "field 'medicalFmSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear_tv, "field 'searchClearTv' and method 'onClick'");
    target.searchClearTv = Utils.castView(view, R.id.search_clear_tv, "field 'searchClearTv'", ImageView.class);
    viewSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_back_tv, "field 'confirmBackTv' and method 'onClick'");
    target.confirmBackTv = Utils.castView(view, R.id.confirm_back_tv, "field 'confirmBackTv'", TextView.class);
    viewConfirmBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orderRcv = Utils.findRequiredViewAsType(source, R.id.examine_rcv, "field 'orderRcv'", RecyclerView.class);
    target.orderSrl = Utils.findRequiredViewAsType(source, R.id.examine_srl, "field 'orderSrl'", SmartRefreshLayout.class);
    // tv_title_left and medical_fm_search_tv have no field in the activity; only their click
    // listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_fm_search_tv, "method 'onClick'");
    viewSearch = view;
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
    SelfSelectAddExamineItemActivity target = this.target;
    // target is cleared first, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields are why the activity's onError checks orderSrl before use.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.medicalFmSearchEt = null;
    target.searchClearTv = null;
    target.confirmBackTv = null;
    target.orderRcv = null;
    target.orderSrl = null;

    // Removing listeners stops the detached views from holding the activity through the click
    // handlers.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
    viewConfirmBack.setOnClickListener(null);
    viewConfirmBack = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
