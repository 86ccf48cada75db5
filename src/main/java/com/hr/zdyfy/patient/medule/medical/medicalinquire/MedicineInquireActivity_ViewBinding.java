package com.hr.zdyfy.patient.medule.medical.medicalinquire;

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
 * Butter Knife binding: fills the activity's view fields and routes their clicks to onClick.
 * unbind() undoes both.
 */
public class MedicineInquireActivity_ViewBinding implements Unbinder {
  private MedicineInquireActivity target;

  /**
   * These views are kept only so unbind() can detach their click listeners.
   */
  private View tvTitleCloseView;
  private View searchClearView;
  private View titleLeftView;
  private View searchTextView;

  @UiThread
  public MedicineInquireActivity_ViewBinding(MedicineInquireActivity target, View source) {
    this.target = target;

    // findRequired* throws if the id is missing from the layout. The quoted text names the field
    // in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    // The debouncing listener drops further clicks until the main thread has run once more. A
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.medicalFmSearchEt = Utils.findRequiredViewAsType(source, R.id.medical_fm_search_et, "field 'medicalFmSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear_tv, "field 'searchClearTv' and method 'onClick'");
    target.searchClearTv = Utils.castView(view, R.id.search_clear_tv, "field 'searchClearTv'", ImageView.class);
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.miRcv = Utils.findRequiredViewAsType(source, R.id.mi_rcv, "field 'miRcv'", RecyclerView.class);
    target.miSrl = Utils.findRequiredViewAsType(source, R.id.mi_srl, "field 'miSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_fm_search_tv, "method 'onClick'");
    searchTextView = view;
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
    MedicineInquireActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.medicalFmSearchEt = null;
    target.searchClearTv = null;
    target.miRcv = null;
    target.miSrl = null;

    // Removing the listeners drops the views' references to the activity.
    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    searchTextView.setOnClickListener(null);
    searchTextView = null;
  }
}
