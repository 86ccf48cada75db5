package com.hr.zdyfy.patient.medule.main.cdactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds MainActivity's pager, bottom navigation, guide layout and two clickable images. Every
 * lookup is required and throws if the layout lacks the id.
 */
public class MainActivity_ViewBinding implements Unbinder {

  private MainActivity target;

  private View viewOperationGuild;

  private View viewDelete;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bv_home_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
    // The delete and operation-guide images both route to onViewClicked, which must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_operation_guild, "field 'ivOperationGuild' and method 'onViewClicked'");
    target.ivOperationGuild = Utils.castView(view, R.id.iv_operation_guild, "field 'ivOperationGuild'", ImageView.class);
    viewOperationGuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The guide layout is bound as a field only and gets no click listener.
    target.llOperationGuide = Utils.findRequiredViewAsType(source, R.id.ll_operation_guide, "field 'llOperationGuide'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mBottomNavigationView = null;
    target.ivDelete = null;
    target.ivOperationGuild = null;
    target.llOperationGuide = null;

    // Removing the listeners drops their captured reference to target.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewOperationGuild.setOnClickListener(null);
    viewOperationGuild = null;
  }
}
