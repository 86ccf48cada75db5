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
 * Binds the activity's view fields and click handlers, and keeps each clickable view so unbind()
 * can detach its listener later.
 */
public class XSForgetPswActivity_ViewBinding implements Unbinder {
  private XSForgetPswActivity target;

  private View viewTitleClose;

  private View viewGetIdentifyingCode;

  private View viewDeleteNewPsw;

  private View viewDeleteConfirmPsw;

  private View viewRegister;

  private View viewTitleLeft;

  @UiThread
  public XSForgetPswActivity_ViewBinding(final XSForgetPswActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing from the layout throws, and the quoted text names the field
    // in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    // castView throws if the view found is not of the given type.
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // Every bound view routes to the same target.onClick, which must tell the views apart by their
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
    target.registerIdentifyingCodeEt = Utils.findRequiredViewAsType(source, R.id.register_identifying_code_et, "field 'registerIdentifyingCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv' and method 'onClick'");
    target.registerGetIdentifyingCodeTv = Utils.castView(view, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv'", TextView.class);
    viewGetIdentifyingCode = view;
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
    view = Utils.findRequiredView(source, R.id.register_register_tv, "field 'registerRegisterTv' and method 'onClick'");
    target.registerRegisterTv = Utils.castView(view, R.id.register_register_tv, "field 'registerRegisterTv'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_title_left is bound only for its click, so the activity has no field for it and unbind()
    // has nothing to null for it.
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
    XSForgetPswActivity target = this.target;
    // unbind() may run only once, because the first call clears target and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.registerPhoneEt = null;
    target.registerIdentifyingCodeEt = null;
    target.registerGetIdentifyingCodeTv = null;
    target.ivDeleteNewPsw = null;
    target.ivDeleteConfirmPsw = null;
    target.registerRegisterTv = null;

    // Removing each listener before dropping the view stops the views from keeping the listeners,
    // which capture the activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewGetIdentifyingCode.setOnClickListener(null);
    viewGetIdentifyingCode = null;
    viewDeleteNewPsw.setOnClickListener(null);
    viewDeleteNewPsw = null;
    viewDeleteConfirmPsw.setOnClickListener(null);
    viewDeleteConfirmPsw = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
