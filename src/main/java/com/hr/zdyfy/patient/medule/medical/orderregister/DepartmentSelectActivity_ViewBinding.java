package com.hr.zdyfy.patient.medule.medical.orderregister;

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
 * Binds the title bar, tabs and pager. The close and left buttons both call onClick(View), which
 * switches on the view id.
 */
public class DepartmentSelectActivity_ViewBinding implements Unbinder {
  private DepartmentSelectActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  @UiThread
  public DepartmentSelectActivity_ViewBinding(final DepartmentSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // This is a required view, so the layout must contain tv_title_close even though it is only
    // made visible for some users.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.departmentIntroduceTabLayout = Utils.findRequiredViewAsType(source, R.id.department_introduce_tab_layout, "field 'departmentIntroduceTabLayout'", TabLayout.class);
    target.departmentIntroduceVp = Utils.findRequiredViewAsType(source, R.id.department_introduce_vp, "field 'departmentIntroduceVp'", ViewPager.class);
    // tv_title_left has no field; it is bound only for its click and kept in viewTitleLeft so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentSelectActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.departmentIntroduceTabLayout = null;
    target.departmentIntroduceVp = null;

    // Listeners are removed so the views no longer reference the activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
