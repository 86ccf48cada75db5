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
 * Binds the fragment's two views by id. unbind sets them to null, which is why onError checks
 * examineSrl for null.
 */
public class QuestionnaireFragment_ViewBinding implements Unbinder {
  private QuestionnaireFragment target;

  @UiThread
  public QuestionnaireFragment_ViewBinding(QuestionnaireFragment target, View source) {
    this.target = target;

    target.examineRcv = Utils.findRequiredViewAsType(source, R.id.examine_rcv, "field 'examineRcv'", RecyclerView.class);
    target.examineSrl = Utils.findRequiredViewAsType(source, R.id.examine_srl, "field 'examineSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireFragment target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examineRcv = null;
    target.examineSrl = null;
  }
}
