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
 * Binds this page's views and routes every click on them to the single onClick, which tells them
 * apart by view id.
 */
public class XSSetNewPswActivity_ViewBinding implements Unbinder {
  private XSSetNewPswActivity target;

  private View viewConfirmButton;

  private View viewTitleClose;

  private View viewShowIconOne;

  private View viewShowIconTwo;

  private View viewTitleLeft;

  private View viewDeleteNewPsw;

  private View viewDeleteConfirmPsw;

  @UiThread
  public XSSetNewPswActivity_ViewBinding(final XSSetNewPswActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the layout lacks the id or the view has a different
    // type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.modifi_psw_et_new_psw, "field 'etNewPsw'", EditText.class);
    target.etConfirmPsw = Utils.findRequiredViewAsType(source, R.id.modifi_psw_et_confirm_psw, "field 'etConfirmPsw'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.login_password_show_icon_one, "field 'loginPasswordShowIconOne' and method 'onClick'");
    target.loginPasswordShowIconOne = Utils.castView(view, R.id.login_password_show_icon_one, "field 'loginPasswordShowIconOne'", ImageView.class);
    viewShowIconOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_show_icon_two, "field 'loginPasswordShowIconTwo' and method 'onClick'");
    target.loginPasswordShowIconTwo = Utils.castView(view, R.id.login_password_show_icon_two, "field 'loginPasswordShowIconTwo'", ImageView.class);
    viewShowIconTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_psw_tv_confirm_button, "field 'modifyButton' and method 'onClick'");
    target.modifyButton = Utils.castView(view, R.id.modify_psw_tv_confirm_button, "field 'modifyButton'", TextView.class);
    viewConfirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button has no field, so it is kept only here so that its listener can be removed in
    // unbind.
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
    XSSetNewPswActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbinding.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.etNewPsw = null;
    target.etConfirmPsw = null;
    target.ivDeleteNewPsw = null;
    target.ivDeleteConfirmPsw = null;
    target.loginPasswordShowIconOne = null;
    target.loginPasswordShowIconTwo = null;
    target.modifyButton = null;

    // Listeners are removed because each one refers to the activity through target.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewDeleteNewPsw.setOnClickListener(null);
    viewDeleteNewPsw = null;
    viewDeleteConfirmPsw.setOnClickListener(null);
    viewDeleteConfirmPsw = null;
    viewShowIconOne.setOnClickListener(null);
    viewShowIconOne = null;
    viewShowIconTwo.setOnClickListener(null);
    viewShowIconTwo = null;
    viewConfirmButton.setOnClickListener(null);
    viewConfirmButton = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
