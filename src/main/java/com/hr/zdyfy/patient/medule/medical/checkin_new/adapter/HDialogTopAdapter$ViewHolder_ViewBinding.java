package com.hr.zdyfy.patient.medule.medical.checkin_new.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds tvName and viewLine. Both ids must be present in adapter_dialog_top, or binding throws.
 */
public class HDialogTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HDialogTopAdapter.ViewHolder target;

  @UiThread
  public HDialogTopAdapter$ViewHolder_ViewBinding(HDialogTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HDialogTopAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.viewLine = null;
  }
}
