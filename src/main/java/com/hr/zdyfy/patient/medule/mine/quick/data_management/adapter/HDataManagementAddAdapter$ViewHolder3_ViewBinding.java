package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Links ViewHolder3's fields to its row layout. et_remark must be an EditText, or the lookup
 * throws naming the field.
 */
public class HDataManagementAddAdapter$ViewHolder3_ViewBinding implements Unbinder {
  private HDataManagementAddAdapter.ViewHolder3 target;

  @UiThread
  public HDataManagementAddAdapter$ViewHolder3_ViewBinding(HDataManagementAddAdapter.ViewHolder3 target, View source) {
    this.target = target;

    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDataManagementAddAdapter.ViewHolder3 target = this.target;
    // A second unbind is rejected. After the first call both fields are null, so the remark
    // watcher cannot be attached to this holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexName = null;
    target.etRemark = null;
  }
}
