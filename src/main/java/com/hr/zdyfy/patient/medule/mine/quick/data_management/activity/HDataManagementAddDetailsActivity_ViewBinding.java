package com.hr.zdyfy.patient.medule.mine.quick.data_management.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class HDataManagementAddDetailsActivity_ViewBinding implements Unbinder
{
  private HDataManagementAddDetailsActivity target;

  private View viewTitleLeft;

  private View viewTitleClose;

  @UiThread
  public HDataManagementAddDetailsActivity_ViewBinding(HDataManagementAddDetailsActivity target, View source)
  {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id. The description text names the field in
    // that message.
    view = Utils.findRequiredView(source, R.id.tv_title_center, "field 'tvTitleCenter'");
    target.tvTitleCenter = Utils.castView(view, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // Both title buttons route to onViewClicked. The debouncing listener drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickView)
      {
        target.onViewClicked(clickView);
      }
    });
    // tv_title_left has no field, only a click handler, so just its view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickView)
      {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    HDataManagementAddDetailsActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;

    // Clearing the listeners drops their reference to the activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
