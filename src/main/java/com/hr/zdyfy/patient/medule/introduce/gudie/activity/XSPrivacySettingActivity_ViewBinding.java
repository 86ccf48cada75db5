package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Fills the activity's view fields from source and routes four click targets to its onClick. Every
 * field set here must be nulled again in unbind.
 */
public class XSPrivacySettingActivity_ViewBinding implements Unbinder {
  private XSPrivacySettingActivity target;

  private View tvTitleCloseView;
  private View llPrivacyGuardView;
  private View tvTitleLeftView;
  private View rlSelectView;

  @UiThread
  public XSPrivacySettingActivity_ViewBinding(XSPrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    // The view is also held here so that unbind can detach its listener after the field on target
    // has been cleared.
    tvTitleCloseView = view;
    // The debouncing listener drops rapid repeat taps, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexAndIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_id_card, "field 'tvSexAndIDCard'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rvDiagnosePersonList = Utils.findRequiredViewAsType(source, R.id.rv_diagnose_person_list, "field 'rvDiagnosePersonList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_frame_layout, "field 'mLoadingFrameLayout'", LoadingFrameLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.privacy_setting_ll_privacy_guard, "field 'llPrivacyGuard' and method 'onClick'");
    target.llPrivacyGuard = Utils.castView(view, R.id.privacy_setting_ll_privacy_guard, "field 'llPrivacyGuard'", LinearLayout.class);
    llPrivacyGuardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWhetherOpen = Utils.findRequiredViewAsType(source, R.id.privacy_setting_tv_whether_open, "field 'tvWhetherOpen'", TextView.class);
    target.ivGuardIcon = Utils.findRequiredViewAsType(source, R.id.privacy_setting_iv_guard_icon, "field 'ivGuardIcon'", ImageView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    // tv_title_left and rl_select have no field on the activity. This reference is the only way
    // unbind can reach them to clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    tvTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onClick'");
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * This can be called only once. target is cleared first, so a second call throws instead of
   * running partway.
   */
  @Override
  @CallSuper
  public void unbind() {
    XSPrivacySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvPatient = null;
    target.tvName = null;
    target.tvSexAndIDCard = null;
    target.ivArrow = null;
    target.rvDiagnosePersonList = null;
    target.mSwipeRefreshLayout = null;
    target.mLoadingFrameLayout = null;
    target.mLinearLayout = null;
    target.llPrivacyGuard = null;
    target.tvWhetherOpen = null;
    target.ivGuardIcon = null;
    target.llBackground = null;

    // The listeners are removed through the views held here, because they do not depend on target.
    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    llPrivacyGuardView.setOnClickListener(null);
    llPrivacyGuardView = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
  }
}
