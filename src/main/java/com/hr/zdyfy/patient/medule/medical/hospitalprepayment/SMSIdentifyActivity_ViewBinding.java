package com.hr.zdyfy.patient.medule.medical.hospitalprepayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds views and clicks for SMSIdentifyActivity. All four clickable ids call the same onClick,
 * which switches on the view id.
 */
public class SMSIdentifyActivity_ViewBinding implements Unbinder {
  private SMSIdentifyActivity target;

  private View viewTitleClose;

  private View viewGetIdentifyingCode;

  private View viewRegister;

  private View viewTitleLeft;

  @UiThread
  public SMSIdentifyActivity_ViewBinding(final SMSIdentifyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // This view is looked up once and then cast, because it serves both as a field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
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
    view = Utils.findRequiredView(source, R.id.register_register_tv, "field 'registerRegisterTv' and method 'onClick'");
    target.registerRegisterTv = Utils.castView(view, R.id.register_register_tv, "field 'registerRegisterTv'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_title_left has no field on the target. Only the reference kept here lets unbind detach
    // its listener.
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
    SMSIdentifyActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.registerPhoneEt = null;
    target.registerIdentifyingCodeEt = null;
    target.registerGetIdentifyingCodeTv = null;
    target.registerRegisterTv = null;

    // Detaching the listeners drops their references to the target activity, so the views no
    // longer reach it.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewGetIdentifyingCode.setOnClickListener(null);
    viewGetIdentifyingCode = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
