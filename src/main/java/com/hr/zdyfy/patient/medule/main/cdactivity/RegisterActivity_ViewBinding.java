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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View getCodeView;
  private View deleteAccountView;
  private View clearIdentifyCodeView;
  private View clearPswView;
  private View clearPswTwoView;
  private View showPswView;
  private View showPswTwoView;
  private View registerView;
  private View titleLeftView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
    target.registerIdentifyingCodeEt = Utils.findRequiredViewAsType(source, R.id.register_identifying_code_et, "field 'registerIdentifyingCodeEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv' and method 'onClick'");
    target.registerGetIdentifyingCodeTv = Utils.castView(view, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerPasswordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'registerPasswordEt'", EditText.class);
    target.registerPasswordEtTwo = Utils.findRequiredViewAsType(source, R.id.register_password_et_two, "field 'registerPasswordEtTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_account_icon, "field 'deleteAccountIcon' and method 'onClick'");
    target.deleteAccountIcon = Utils.castView(view, R.id.delete_account_icon, "field 'deleteAccountIcon'", ImageView.class);
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_identify_code_icon, "field 'clearIdentifyCodeIcon' and method 'onClick'");
    target.clearIdentifyCodeIcon = Utils.castView(view, R.id.clear_identify_code_icon, "field 'clearIdentifyCodeIcon'", ImageView.class);
    clearIdentifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_psw_icon, "field 'clearPswIcon' and method 'onClick'");
    target.clearPswIcon = Utils.castView(view, R.id.clear_psw_icon, "field 'clearPswIcon'", ImageView.class);
    clearPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_psw_icon_two, "field 'clearPswIconTwo' and method 'onClick'");
    target.clearPswIconTwo = Utils.castView(view, R.id.clear_psw_icon_two, "field 'clearPswIconTwo'", ImageView.class);
    clearPswTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_show_icon, "field 'loginPasswordShowIcon' and method 'onClick'");
    target.loginPasswordShowIcon = Utils.castView(view, R.id.login_password_show_icon, "field 'loginPasswordShowIcon'", ImageView.class);
    showPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_show_icon_two, "field 'loginPasswordShowIconTwo' and method 'onClick'");
    target.loginPasswordShowIconTwo = Utils.castView(view, R.id.login_password_show_icon_two, "field 'loginPasswordShowIconTwo'", ImageView.class);
    showPswTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_register_tv, "field 'registerRegisterTv' and method 'onClick'");
    target.registerRegisterTv = Utils.castView(view, R.id.register_register_tv, "field 'registerRegisterTv'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.registerPhoneEt = null;
    target.registerIdentifyingCodeEt = null;
    target.registerGetIdentifyingCodeTv = null;
    target.registerPasswordEt = null;
    target.registerPasswordEtTwo = null;
    target.deleteAccountIcon = null;
    target.clearIdentifyCodeIcon = null;
    target.clearPswIcon = null;
    target.clearPswIconTwo = null;
    target.loginPasswordShowIcon = null;
    target.loginPasswordShowIconTwo = null;
    target.registerRegisterTv = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
    clearIdentifyCodeView.setOnClickListener(null);
    clearIdentifyCodeView = null;
    clearPswView.setOnClickListener(null);
    clearPswView = null;
    clearPswTwoView.setOnClickListener(null);
    clearPswTwoView = null;
    showPswView.setOnClickListener(null);
    showPswView = null;
    showPswTwoView.setOnClickListener(null);
    showPswTwoView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
