package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

public class ExamineAddFragment_ViewBinding implements Unbinder {
  private ExamineAddFragment target;

  @UiThread
  public ExamineAddFragment_ViewBinding(ExamineAddFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is of another type.
    target.orderRcv = Utils.findRequiredViewAsType(source, R.id.examine_rcv, "field 'orderRcv'", RecyclerView.class);
    target.orderSrl = Utils.findRequiredViewAsType(source, R.id.examine_srl, "field 'orderSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineAddFragment target = this.target;
    // A second unbind is rejected, and the target's view fields stay null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRcv = null;
    target.orderSrl = null;
  }
}
