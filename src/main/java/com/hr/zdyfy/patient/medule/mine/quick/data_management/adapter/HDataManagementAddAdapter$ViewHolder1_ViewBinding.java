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
 * Links ViewHolder1's fields to its row layout. et_index_num must be an EditText and the other two
 * TextViews, or the lookup throws with the field name in the message.
 */
public class HDataManagementAddAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private HDataManagementAddAdapter.ViewHolder1 target;

  @UiThread
  public HDataManagementAddAdapter$ViewHolder1_ViewBinding(HDataManagementAddAdapter.ViewHolder1 target, View source) {
    this.target = target;

    target.tvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'tvIndexName'", TextView.class);
    target.etIndexNum = Utils.findRequiredViewAsType(source, R.id.et_index_num, "field 'etIndexNum'", EditText.class);
    target.tvIndexUnit = Utils.findRequiredViewAsType(source, R.id.tv_index_unit, "field 'tvIndexUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDataManagementAddAdapter.ViewHolder1 target = this.target;
    // A second unbind is rejected. After the first call all three fields are null, so the holder
    // cannot be reused without binding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexName = null;
    target.etIndexNum = null;
    target.tvIndexUnit = null;
  }
}
