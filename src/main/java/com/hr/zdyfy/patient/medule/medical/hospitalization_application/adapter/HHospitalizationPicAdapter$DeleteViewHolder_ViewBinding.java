package com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the picture and its delete button. Both are required, so a layout lacking either id throws
 * when the holder is created.
 */
public class HHospitalizationPicAdapter$DeleteViewHolder_ViewBinding implements Unbinder {
  private HHospitalizationPicAdapter.DeleteViewHolder target;

  @UiThread
  public HHospitalizationPicAdapter$DeleteViewHolder_ViewBinding(
      HHospitalizationPicAdapter.DeleteViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HHospitalizationPicAdapter.DeleteViewHolder target = this.target;
    // A second unbind throws. Clearing target first makes the release happen once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivDelete = null;
  }
}
