package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;

/**
 * Finds the views XUHealthDataManageActivity binds and routes its clicks (what ButterKnife generates for it).
 */
public class XUHealthDataManageActivity_ViewBinding implements Unbinder {
  private XUHealthDataManageActivity target;

  private View viewRlReportManage;

  private View viewRlHealth;

  private View viewRlUseDrug;

  private View viewTvTitleLeft;

  private View viewTvTitleClose;

  private View viewTvDiagnosePerson;

  private View viewTvNetError;

  @UiThread
  public XUHealthDataManageActivity_ViewBinding(XUHealthDataManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XUHealthDataManageActivity_ViewBinding(final XUHealthDataManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_my_avatar, "field 'ivAvatar'", RoundRectImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIDCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_diagnose_person, "field 'tvDiagnosePerson' and method 'onViewClicked'");
    target.tvDiagnosePerson = Utils.castView(view, R.id.tv_diagnose_person, "field 'tvDiagnosePerson'", TextView.class);
    viewTvDiagnosePerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTvTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewRvHeal = Utils.findRequiredView(source, R.id.view_rv_heal, "field 'viewRvHeal'");
    target.rvHeal = Utils.findRequiredViewAsType(source, R.id.rv_heal, "field 'rvHeal'", RecyclerView.class);
    target.viewRv = Utils.findRequiredView(source, R.id.view_rv, "field 'viewRv'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swip'", VpSwipeRefreshLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onViewClicked'");
    target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    viewTvNetError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_report_manage, "method 'onViewClicked'");
    viewRlReportManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health, "method 'onViewClicked'");
    viewRlHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_use_drug, "method 'onViewClicked'");
    viewRlUseDrug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XUHealthDataManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivAvatar = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvIDCard = null;
    target.tvDiagnosePerson = null;
    target.tvTitleClose = null;
    target.viewRvHeal = null;
    target.rvHeal = null;
    target.viewRv = null;
    target.rv = null;
    target.swip = null;
    target.fl = null;
    target.tvDataEmpty = null;
    target.tvNetError = null;

    viewRlReportManage.setOnClickListener(null);
    viewRlReportManage = null;

    viewRlHealth.setOnClickListener(null);
    viewRlHealth = null;

    viewRlUseDrug.setOnClickListener(null);
    viewRlUseDrug = null;

    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;

    viewTvTitleClose.setOnClickListener(null);
    viewTvTitleClose = null;

    viewTvDiagnosePerson.setOnClickListener(null);
    viewTvDiagnosePerson = null;

    viewTvNetError.setOnClickListener(null);
    viewTvNetError = null;
  }
}
