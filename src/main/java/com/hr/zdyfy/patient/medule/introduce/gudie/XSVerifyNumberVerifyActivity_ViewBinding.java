package com.hr.zdyfy.patient.medule.introduce.gudie;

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
 * Binds the activity's fields and click handlers. All six clickable ids call target.onClick, which
 * switches on the view id.
 */
public class XSVerifyNumberVerifyActivity_ViewBinding implements Unbinder {
  private XSVerifyNumberVerifyActivity target;

  private View viewTitleClose;

  private View viewGetIdentifyingCode;

  private View viewDeleteConfirmPsw;

  private View viewRegister;

  private View viewTitleLeft;

  private View viewPswVerify;

  /**
   * Must run on the main thread. The findRequired calls throw if an id is missing from the layout,
   * so every bound id must exist in source.
   */
  @UiThread
  public XSVerifyNumberVerifyActivity_ViewBinding(final XSVerifyNumberVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // ButterKnife's debouncing listener ignores a further click until the next main-thread frame,
    // so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.registerIdentifyingCodeEt = Utils.findRequiredViewAsType(source, R.id.register_identifying_code_et, "field 'registerIdentifyingCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv' and method 'onClick'");
    target.registerGetIdentifyingCodeTv = Utils.castView(view, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv'", TextView.class);
    viewGetIdentifyingCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_confirmPsw, "field 'ivDeleteConfirmPsw' and method 'onClick'");
    target.ivDeleteConfirmPsw = Utils.castView(view, R.id.modifi_psw_iv_delete_confirmPsw, "field 'ivDeleteConfirmPsw'", ImageView.class);
    viewDeleteConfirmPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_register_tv, "field 'registerRegisterTv' and method 'onClick'");
    target.registerRegisterTv = Utils.castView(view, R.id.register_register_tv, "field 'registerRegisterTv'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title_left and tv_psw_verify have no activity field. Only a reference is kept here so
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psw_verify, "method 'onClick'");
    viewPswVerify = view;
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
    XSVerifyNumberVerifyActivity target = this.target;
    // Unbinding twice throws. target is cleared before the fields so a second call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvPhoneNumber = null;
    target.registerIdentifyingCodeEt = null;
    target.registerGetIdentifyingCodeTv = null;
    target.ivDeleteConfirmPsw = null;
    target.registerRegisterTv = null;

    // Listeners are removed so the views no longer hold this binding or the activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewGetIdentifyingCode.setOnClickListener(null);
    viewGetIdentifyingCode = null;
    viewDeleteConfirmPsw.setOnClickListener(null);
    viewDeleteConfirmPsw = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewPswVerify.setOnClickListener(null);
    viewPswVerify = null;
  }
}
