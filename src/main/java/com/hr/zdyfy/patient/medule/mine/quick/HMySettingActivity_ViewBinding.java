package com.hr.zdyfy.patient.medule.mine.quick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.CustomLinearLayout;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Binds the activity's view fields and routes every click to onViewClicked; unbind reverses both.
 */
public class HMySettingActivity_ViewBinding implements Unbinder {
  private HMySettingActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View viewTitleClose;

  private View viewAvatar;

  private View viewName;

  private View viewPhone;

  private View viewTitleLeft;

  private View viewModifyPsw;

  private View viewExitLogin;

  private View viewLoginOut;

  @UiThread
  public HMySettingActivity_ViewBinding(final HMySettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener drops a second click arriving before the first is handled, so one
    // tap opens one dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundRectImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_name, "field 'customName' and method 'onViewClicked'");
    target.customName = Utils.castView(view, R.id.custom_name, "field 'customName'", CustomLinearLayout.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.customAccount = Utils.findRequiredViewAsType(source, R.id.custom_account, "field 'customAccount'", CustomLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.custom_phone, "field 'customPhone' and method 'onViewClicked'");
    target.customPhone = Utils.castView(view, R.id.custom_phone, "field 'customPhone'", CustomLinearLayout.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These IDs take clicks only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_login_psw, "method 'onViewClicked'");
    viewModifyPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'onViewClicked'");
    viewExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_login_out, "method 'onViewClicked'");
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HMySettingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped so the activity no longer holds its views after unbinding.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.ivAvatar = null;
    target.rlAvatar = null;
    target.customName = null;
    target.customAccount = null;
    target.customPhone = null;

    // Listeners are removed so a late click cannot reach an unbound activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewModifyPsw.setOnClickListener(null);
    viewModifyPsw = null;
    viewExitLogin.setOnClickListener(null);
    viewExitLogin = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
  }
}
