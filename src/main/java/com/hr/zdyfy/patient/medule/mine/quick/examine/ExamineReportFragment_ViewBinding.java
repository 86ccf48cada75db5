package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * No click targets exist, so unbind only clears the two view fields. After that, examineSrl is
 * null, and the fragment's error path checks for this.
 */
public class ExamineReportFragment_ViewBinding implements Unbinder {
  private ExamineReportFragment target;

  @UiThread
  public ExamineReportFragment_ViewBinding(ExamineReportFragment target, View source) {
    this.target = target;

    target.examineRcv = Utils.findRequiredViewAsType(source, R.id.examine_rcv, "field 'examineRcv'", RecyclerView.class);
    target.examineSrl = Utils.findRequiredViewAsType(source, R.id.examine_srl, "field 'examineSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineReportFragment target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examineRcv = null;
    target.examineSrl = null;
  }
}
