package com.hr.zdyfy.patient.medule.medical.testin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HTestInAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HTestInAdapter.ViewHolderList target;

  @UiThread
  public HTestInAdapter$ViewHolderList_ViewBinding(HTestInAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    // Every lookup is required: if an id is missing from the item layout, this constructor throws
    // when the holder is created, before any row is bound.
    target.tvCheckProject = Utils.findRequiredViewAsType(source, R.id.tv_check_project, "field 'tvCheckProject'", TextView.class);
    target.tvCheckMonry = Utils.findRequiredViewAsType(source, R.id.tv_check_monry, "field 'tvCheckMonry'", TextView.class);
    target.tvCheckPart = Utils.findRequiredViewAsType(source, R.id.tv_check_part, "field 'tvCheckPart'", TextView.class);
    target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'tvCheckNum'", TextView.class);
    target.tvCheckMatter = Utils.findRequiredViewAsType(source, R.id.tv_check_matter, "field 'tvCheckMatter'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.tvCheckDept = Utils.findRequiredViewAsType(source, R.id.tv_check_dept, "field 'tvCheckDept'", TextView.class);
    target.tvCheckLocal = Utils.findRequiredViewAsType(source, R.id.tv_check_local, "field 'tvCheckLocal'", TextView.class);
    target.tvCheckMonery = Utils.findRequiredViewAsType(source, R.id.tv_check_monery, "field 'tvCheckMonery'", TextView.class);
    target.tvCheckPayState = Utils.findRequiredViewAsType(source, R.id.tv_check_pay_state, "field 'tvCheckPayState'", TextView.class);
    target.tvCheckPayTime = Utils.findRequiredViewAsType(source, R.id.tv_check_pay_time, "field 'tvCheckPayTime'", TextView.class);
    target.tvCheckAdapterSign = Utils.findRequiredViewAsType(source, R.id.tv_check_adapter_sign, "field 'tvCheckAdapterSign'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llCheckLocal = Utils.findRequiredViewAsType(source, R.id.ll_check_local, "field 'llCheckLocal'", LinearLayout.class);
    target.tv_check_sign = Utils.findRequiredViewAsType(source, R.id.tv_check_sign, "field 'tv_check_sign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HTestInAdapter.ViewHolderList target = this.target;
    // target is nulled straight after this check, so a second unbind() throws rather than running
    // again on a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckProject = null;
    target.tvCheckMonry = null;
    target.tvCheckPart = null;
    target.tvCheckNum = null;
    target.tvCheckMatter = null;
    target.tvCheckTime = null;
    target.tvCheckDept = null;
    target.tvCheckLocal = null;
    target.tvCheckMonery = null;
    target.tvCheckPayState = null;
    target.tvCheckPayTime = null;
    target.tvCheckAdapterSign = null;
    target.llRoot = null;
    target.llCheckLocal = null;
    target.tv_check_sign = null;
  }
}
