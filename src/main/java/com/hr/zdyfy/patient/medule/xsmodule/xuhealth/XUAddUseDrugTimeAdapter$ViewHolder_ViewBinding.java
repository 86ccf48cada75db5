package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds each ViewHolder field by id. A missing view, or one of another type, throws when the
 * holder is created, so the row layout must contain all six ids.
 */
public class XUAddUseDrugTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XUAddUseDrugTimeAdapter.ViewHolder target;

  @UiThread
  public XUAddUseDrugTimeAdapter$ViewHolder_ViewBinding(XUAddUseDrugTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", FrameLayout.class);
    target.llAddItem = Utils.findRequiredViewAsType(source, R.id.rl_add_item, "field 'llAddItem'", FrameLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Nulling the fields lets the holder drop its views.
    XUAddUseDrugTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvNumber = null;
    target.ivModify = null;
    target.rlAdd = null;
    target.llAddItem = null;
    target.ivDelete = null;
  }
}
