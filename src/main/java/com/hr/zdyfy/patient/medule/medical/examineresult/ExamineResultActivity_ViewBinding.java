package com.hr.zdyfy.patient.medule.medical.examineresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Binds the activity's views and the back button click; unbind may be called only once.
 */
public class ExamineResultActivity_ViewBinding implements Unbinder {
  private ExamineResultActivity target;

  private View titleLeftView;

  @UiThread
  public ExamineResultActivity_ViewBinding(final ExamineResultActivity target, View source) {
    this.target = target;

    View view;
    target.examineRcv = Utils.findRequiredViewAsType(source, R.id.examine_rcv, "field 'examineRcv'", RecyclerView.class);
    target.examineSrl = Utils.findRequiredViewAsType(source, R.id.examine_srl, "field 'examineSrl'", SmartRefreshLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener.
    titleLeftView = view;
    // The debouncing listener drops a click that follows another too closely, so finish is not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineResultActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examineRcv = null;
    target.examineSrl = null;
    target.tvTitleCenter = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
