package com.hr.zdyfy.patient.medule.medical.checkin_new.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the eight row views of ViewHolderList. A missing id throws while the row is being created.
 */
public class HCheckInNew2Adapter$ViewHolderList_ViewBinding implements Unbinder {
  private HCheckInNew2Adapter.ViewHolderList target;

  @UiThread
  public HCheckInNew2Adapter$ViewHolderList_ViewBinding(HCheckInNew2Adapter.ViewHolderList target,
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
    HCheckInNew2Adapter.ViewHolderList target = this.target;
    // Unbinding twice throws. The field references are dropped so the holder no longer keeps the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
