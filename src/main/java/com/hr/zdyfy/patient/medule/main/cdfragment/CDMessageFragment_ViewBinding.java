package com.hr.zdyfy.patient.medule.main.cdfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the fragment's views and clicks. unbind nulls every bound field, so the fragment must not
 * use them after that.
 */
public class CDMessageFragment_ViewBinding implements Unbinder {
  private CDMessageFragment target;

  private View searchView;

  private View titleView;

  @UiThread
  public CDMessageFragment_ViewBinding(final CDMessageFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.txtLoginState = Utils.findRequiredViewAsType(source, R.id.txt_login_state, "field 'txtLoginState'", TextView.class);
    // tv_search is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view; 
    // ButterKnife's debouncing listener suppresses rapid repeat clicks.
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    // The title layout is only a click source and has no field.
    view = Utils.findRequiredView(source, R.id.fra_message_rl_title, "method 'onClick'");
    titleView = view; 
    titleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CDMessageFragment target = this.target;
    // A second unbind throws. target is cleared before fields so a repeat call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

    target.rv = null;
    target.txtLoginState = null;
    target.tvSearch = null;
    target.flLoading = null;
    target.swip = null;
    
    // Removing the listeners stops the views from holding the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
