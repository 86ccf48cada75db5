package com.hr.zdyfy.patient.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds suggestList by id. A missing view throws while binding.
 */
public class HSuggestFragment_ViewBinding implements Unbinder {
  private HSuggestFragment target;

  @UiThread
  public HSuggestFragment_ViewBinding(HSuggestFragment target, View source) {
    this.target = target;

    // The quoted string only labels the error thrown when R.id.ry_suggest is missing; the field
    // set here is suggestList.
    target.suggestList = Utils.findRequiredViewAsType(source, R.id.ry_suggest, "field 'ry'", RecyclerView.class);
  }

  /**
   * May run only once, because a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    HSuggestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestList = null;
  }
}
