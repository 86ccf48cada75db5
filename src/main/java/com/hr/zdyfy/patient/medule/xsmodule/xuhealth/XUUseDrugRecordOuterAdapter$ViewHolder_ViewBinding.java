package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills tvOne, rv and viewLine. viewLine is bound as a plain View, so no type cast is checked.
 */
public class XUUseDrugRecordOuterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XUUseDrugRecordOuterAdapter.ViewHolder target;

  @UiThread
  public XUUseDrugRecordOuterAdapter$ViewHolder_ViewBinding(
      XUUseDrugRecordOuterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    XUUseDrugRecordOuterAdapter.ViewHolder target = this.target;
    // Unbind works only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.rv = null;
    target.viewLine = null;
  }
}
