package com.hr.zdyfy.patient.medule.introduce.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the title bar views, tab layout and pager into the activity. Both title buttons are routed
 * to its onClick, which tells them apart by view id.
 */
public class DepartmentsIntroduceActivity_ViewBinding implements Unbinder {
  private DepartmentsIntroduceActivity target;

  private View viewClose;

  private View viewLeft;

  @UiThread
  public DepartmentsIntroduceActivity_ViewBinding(final DepartmentsIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The close and back views are kept in fields so that unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewClose = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap does not finish or reset twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.departmentIntroduceTabLayout = Utils.findRequiredViewAsType(source, R.id.department_introduce_tab_layout, "field 'departmentIntroduceTabLayout'", TabLayout.class);
    target.departmentIntroduceVp = Utils.findRequiredViewAsType(source, R.id.department_introduce_vp, "field 'departmentIntroduceVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentsIntroduceActivity target = this.target;
    // Only one unbind is allowed. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.departmentIntroduceTabLayout = null;
    target.departmentIntroduceVp = null;
    target.tvTitleLeft = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbind.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
