package com.hr.zdyfy.patient.medule.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

import uk.co.senab.photoview.PhotoView;

public class HIMImageFragment_ViewBinding implements Unbinder {
  private HIMImageFragment target;

  @UiThread
  public HIMImageFragment_ViewBinding(HIMImageFragment target, View source) {
    this.target = target;

    // This throws if the layout has no iv_preview or if that view isn't a PhotoView.
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HIMImageFragment target = this.target;
    if (target == null) {
      // A second call to unbind throws rather than doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivPreview = null;
  }
}
