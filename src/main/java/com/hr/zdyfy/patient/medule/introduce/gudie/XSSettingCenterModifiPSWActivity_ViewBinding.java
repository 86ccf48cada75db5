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
 * Binds the activity's view fields and routes every listed click to its onClick. unbind() undoes
 * both.
 */
public class XSSettingCenterModifiPSWActivity_ViewBinding implements Unbinder {
  private XSSettingCenterModifiPSWActivity target;

  private View viewTitleClose;
  private View viewDeleteFormerPsw;
  private View viewDeleteNewPsw;
  private View viewDeleteConfirmPsw;
  private View viewShowIconOne;
  private View viewShowIconTwo;
  private View viewShowIconThree;
  private View viewConfirmButton;
  private View viewTitleLeft;

  @UiThread
  public XSSettingCenterModifiPSWActivity_ViewBinding(final XSSettingCenterModifiPSWActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every id
    // bound here must exist in the activity's layout.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // dispatched, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFormerPsw = Utils.findRequiredViewAsType(source, R.id.modify_psw_et_former_psw, "field 'etFormerPsw'", EditText.class);
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.modifi_psw_et_new_psw, "field 'etNewPsw'", EditText.class);
    target.etConfirmPsw = Utils.findRequiredViewAsType(source, R.id.modifi_psw_et_confirm_psw, "field 'etConfirmPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_formerPsw, "field 'ivDeleteFormerPsw' and method 'onClick'");
    target.ivDeleteFormerPsw = Utils.castView(view, R.id.modifi_psw_iv_delete_formerPsw, "field 'ivDeleteFormerPsw'", ImageView.class);
    viewDeleteFormerPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_newPsw, "field 'ivDeleteNewPsw' and method 'onClick'");
    target.ivDeleteNewPsw = Utils.castView(view, R.id.modifi_psw_iv_delete_newPsw, "field 'ivDeleteNewPsw'", ImageView.class);
    viewDeleteNewPsw = view;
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
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_password_show_icon_one, "field 'loginPasswordShowIconOne' and method 'onClick'");
    target.loginPasswordShowIconOne = Utils.castView(view, R.id.login_password_show_icon_one, "field 'loginPasswordShowIconOne'", ImageView.class);
    viewShowIconOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_show_icon_two, "field 'loginPasswordShowIconTwo' and method 'onClick'");
    target.loginPasswordShowIconTwo = Utils.castView(view, R.id.login_password_show_icon_two, "field 'loginPasswordShowIconTwo'", ImageView.class);
    viewShowIconTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_show_icon_three, "field 'loginPasswordShowIconThree' and method 'onClick'");
    target.loginPasswordShowIconThree = Utils.castView(view, R.id.login_password_show_icon_three, "field 'loginPasswordShowIconThree'", ImageView.class);
    viewShowIconThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_psw_tv_confirm_button, "field 'modifyButton' and method 'onClick'");
    target.modifyButton = Utils.castView(view, R.id.modify_psw_tv_confirm_button, "field 'modifyButton'", TextView.class);
    viewConfirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title_left has a click handler but no field. The view is kept only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws, since target is cleared on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    XSSettingCenterModifiPSWActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View fields are nulled so the activity stops holding its views after unbind. Listeners are
    // detached next because each one captures target.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.etFormerPsw = null;
    target.etNewPsw = null;
    target.etConfirmPsw = null;
    target.ivDeleteFormerPsw = null;
    target.ivDeleteNewPsw = null;
    target.ivDeleteConfirmPsw = null;
    target.tvHint = null;
    target.loginPasswordShowIconOne = null;
    target.loginPasswordShowIconTwo = null;
    target.loginPasswordShowIconThree = null;
    target.modifyButton = null;

    // Every held view is non-null here, because the constructor sets them all or throws on a
    // missing id.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewDeleteFormerPsw.setOnClickListener(null);
    viewDeleteFormerPsw = null;
    viewDeleteNewPsw.setOnClickListener(null);
    viewDeleteNewPsw = null;
    viewDeleteConfirmPsw.setOnClickListener(null);
    viewDeleteConfirmPsw = null;
    viewShowIconOne.setOnClickListener(null);
    viewShowIconOne = null;
    viewShowIconTwo.setOnClickListener(null);
    viewShowIconTwo = null;
    viewShowIconThree.setOnClickListener(null);
    viewShowIconThree = null;
    viewConfirmButton.setOnClickListener(null);
    viewConfirmButton = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
