package com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the single required picture view. A missing iv_pic, or a view there that is not an
 * ImageView, throws at holder creation.
 */
public class HHospitalizationPicAdapter$ShowViewHolder_ViewBinding implements Unbinder {
  private HHospitalizationPicAdapter.ShowViewHolder target;

  @UiThread
  public HHospitalizationPicAdapter$ShowViewHolder_ViewBinding(
      HHospitalizationPicAdapter.ShowViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HHospitalizationPicAdapter.ShowViewHolder target = this.target;
    // Unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
