package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the holder's fields by id; each lookup throws if the view is absent or of another type,
 * naming the field in the message.
 */
public class XZBServiceRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XZBServiceRecordAdapter.ViewHolder target;

  @UiThread
  public XZBServiceRecordAdapter$ViewHolder_ViewBinding(XZBServiceRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XZBServiceRecordAdapter.ViewHolder target = this.target;
    // unbind succeeds once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeated call sees the bindings as gone.
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.rlButton = null;
  }
}
