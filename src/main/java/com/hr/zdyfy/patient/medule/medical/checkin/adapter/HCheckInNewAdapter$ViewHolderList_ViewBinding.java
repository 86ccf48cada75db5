package com.hr.zdyfy.patient.medule.medical.checkin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Looks up the eight views of the check-in item. Each id must exist with the stated type;
 * ll_sign_root must be a LinearLayout, the rest TextViews.
 */
public class HCheckInNewAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HCheckInNewAdapter.ViewHolderList target;

  @UiThread
  public HCheckInNewAdapter$ViewHolderList_ViewBinding(HCheckInNewAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    target.tvCheckProject = Utils.findRequiredViewAsType(source, R.id.tv_check_project, "field 'tvCheckProject'", TextView.class);
    target.tvCheckMonry = Utils.findRequiredViewAsType(source, R.id.tv_check_monry, "field 'tvCheckMonry'", TextView.class);
    target.tvCheckPart = Utils.findRequiredViewAsType(source, R.id.tv_check_part, "field 'tvCheckPart'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.tvCheckDept = Utils.findRequiredViewAsType(source, R.id.tv_check_dept, "field 'tvCheckDept'", TextView.class);
    target.tvCheckLocal = Utils.findRequiredViewAsType(source, R.id.tv_check_local, "field 'tvCheckLocal'", TextView.class);
    target.llSignRoot = Utils.findRequiredViewAsType(source, R.id.ll_sign_root, "field 'llSignRoot'", LinearLayout.class);
    target.tvCheckSign = Utils.findRequiredViewAsType(source, R.id.tv_check_sign, "field 'tvCheckSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HCheckInNewAdapter.ViewHolderList target = this.target;
    // Unbinding is allowed once. After the target is cleared, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the holder stops referencing the item's views.
    target.tvCheckProject = null;
    target.tvCheckMonry = null;
    target.tvCheckPart = null;
    target.tvCheckTime = null;
    target.tvCheckDept = null;
    target.tvCheckLocal = null;
    target.llSignRoot = null;
    target.tvCheckSign = null;
  }
}
