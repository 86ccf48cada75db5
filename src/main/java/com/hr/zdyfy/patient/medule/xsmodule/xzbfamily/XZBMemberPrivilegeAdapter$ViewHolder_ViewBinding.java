package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the holder's icon and name fields from the row view. Both ids must exist in the row layout
 * or the constructor throws.
 */
public class XZBMemberPrivilegeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XZBMemberPrivilegeAdapter.ViewHolder target;

  @UiThread
  public XZBMemberPrivilegeAdapter$ViewHolder_ViewBinding(XZBMemberPrivilegeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  /**
   * Allowed once. target is cleared first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    XZBMemberPrivilegeAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
