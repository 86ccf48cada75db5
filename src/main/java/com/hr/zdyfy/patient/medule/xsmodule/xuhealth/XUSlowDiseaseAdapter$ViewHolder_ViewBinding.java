package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Sets the package-visible tvOne and ivAdd of XUSlowDiseaseAdapter.ViewHolder. A missing id throws
 * when binding.
 */
public class XUSlowDiseaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XUSlowDiseaseAdapter.ViewHolder target;

  @UiThread
  public XUSlowDiseaseAdapter$ViewHolder_ViewBinding(XUSlowDiseaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XUSlowDiseaseAdapter.ViewHolder target = this.target;
    // A null target means already unbound, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.ivAdd = null;
  }
}
