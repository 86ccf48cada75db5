package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the holder's tv_name and tv_state fields from the row view and clears them again on
 * unbind.
 */
public class HTriageRecommendationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HTriageRecommendationListAdapter.ViewHolder target;

  @UiThread
  public HTriageRecommendationListAdapter$ViewHolder_ViewBinding(
      HTriageRecommendationListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks either id or if the view found is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HTriageRecommendationListAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvState = null;
  }
}
