package com.hr.zdyfy.patient.medule.main.imsearch.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class IMMessageDeleteFragment_ViewBinding implements Unbinder {
  private IMMessageDeleteFragment target;

  private View viewSelectAll;

  private View viewSelectCancel;

  private View viewSelectDelete;

  @UiThread
  public IMMessageDeleteFragment_ViewBinding(final IMMessageDeleteFragment target, View source) {
    this.target = target;

    View view;
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    // This view is both a field and a click target; a missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.rl_select_all, "field 'rlSelectAll' and method 'onViewClicked'");
    target.rlSelectAll = Utils.castView(view, R.id.rl_select_all, "field 'rlSelectAll'", RelativeLayout.class);
    viewSelectAll = view;
    // The debouncing listener drops a rapid repeat click, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_cancel, "field 'tvSelectCancel' and method 'onViewClicked'");
    target.tvSelectCancel = Utils.castView(view, R.id.tv_select_cancel, "field 'tvSelectCancel'", TextView.class);
    viewSelectCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_delete, "field 'tvSelectDelete' and method 'onViewClicked'");
    target.tvSelectDelete = Utils.castView(view, R.id.tv_select_delete, "field 'tvSelectDelete'", TextView.class);
    viewSelectDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMMessageDeleteFragment target = this.target;
    // A second unbind throws because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectAll = null;
    target.rlSelectAll = null;
    target.tvSelectCancel = null;
    target.tvSelectDelete = null;
    target.llDelete = null;

    // Detach each listener before dropping the view so the views no longer point at the fragment.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewSelectCancel.setOnClickListener(null);
    viewSelectCancel = null;
    viewSelectDelete.setOnClickListener(null);
    viewSelectDelete = null;
  }
}
