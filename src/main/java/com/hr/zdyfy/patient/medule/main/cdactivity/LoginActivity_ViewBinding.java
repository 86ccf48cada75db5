package com.hr.zdyfy.patient.medule.main.cdactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds LoginActivity's annotated fields and click handlers to the views in source. Every lookup
 * is required, so a layout without one of these ids fails at bind time.
 */
public class LoginActivity_ViewBinding implements Unbinder {

  private LoginActivity target;

  private View viewTitleClose;

  private View viewSmsLogin;

  private View viewPasswordShowIcon;

  private View viewDeleteConfirmPsw;

  private View viewDeleteNewPsw;

  private View viewDoLogin;

  private View viewTitleLeft;

  private View viewRegister;

  private View viewForgetPassword;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the view is missing or has
    // the wrong type.
    target.loginAccountEt = Utils.findRequiredViewAsType(source, R.id.login_account_et, "field 'loginAccountEt'", EditText.class);
    target.loginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'loginPasswordEt'", EditText.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks. This guard is shared by all debounced listeners, so two quick taps on login submit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_show_icon, "field 'loginPasswordShowIcon' and method 'onClick'");
    target.loginPasswordShowIcon = Utils.castView(view, R.id.login_password_show_icon, "field 'loginPasswordShowIcon'", ImageView.class);
    viewPasswordShowIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_newPsw, "field 'ivDeleteNewPsw' and method 'onClick'");
    target.ivDeleteNewPsw = Utils.castView(view, R.id.modifi_psw_iv_delete_newPsw, "field 'ivDeleteNewPsw'", ImageView.class);
    viewDeleteNewPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_confirmPsw, "field 'ivDeleteConfirmPsw' and method 'onClick'");
    target.ivDeleteConfirmPsw = Utils.castView(view, R.id.modifi_psw_iv_delete_confirmPsw, "field 'ivDeleteConfirmPsw'", ImageView.class);
    viewDeleteConfirmPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_do_login_tv, "field 'loginDoLoginTv' and method 'onClick'");
    target.loginDoLoginTv = Utils.castView(view, R.id.login_do_login_tv, "field 'loginDoLoginTv'", TextView.class);
    viewDoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Register, forgot password and SMS login have no field, only a click listener. That is why
    // they are only looked up and kept for unbind.
    view = Utils.findRequiredView(source, R.id.login_register_tv, "method 'onClick'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_foget_password_tv, "method 'onClick'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_login, "method 'onClick'");
    viewSmsLogin = view;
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
    LoginActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity stops referencing its views after unbind.
    target.loginAccountEt = null;
    target.loginPasswordEt = null;
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleLeft = null;
    target.loginPasswordShowIcon = null;
    target.ivDeleteNewPsw = null;
    target.ivDeleteConfirmPsw = null;
    target.loginDoLoginTv = null;

    // Listeners capture target, so they are removed as well as the held view references being
    // dropped.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewPasswordShowIcon.setOnClickListener(null);
    viewPasswordShowIcon = null;
    viewDeleteNewPsw.setOnClickListener(null);
    viewDeleteNewPsw = null;
    viewDeleteConfirmPsw.setOnClickListener(null);
    viewDeleteConfirmPsw = null;
    viewDoLogin.setOnClickListener(null);
    viewDoLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewSmsLogin.setOnClickListener(null);
    viewSmsLogin = null;
  }
}
