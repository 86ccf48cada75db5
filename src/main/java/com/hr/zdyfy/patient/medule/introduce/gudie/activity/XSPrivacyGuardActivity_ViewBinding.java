package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views of XSPrivacyGuardActivity by id and routes every click to its single onClick
 * handler. Each instance is released once, by unbind.
 */
public class XSPrivacyGuardActivity_ViewBinding implements Unbinder {
  private XSPrivacyGuardActivity target;

  /**
   * Every view that carries a click listener is kept here, even when the activity has no field for
   * it, so unbind can detach the listener later.
   */
  private View titleCloseView;
  private View numberPswView;
  private View smsPswView;
  private View gesturePswView;
  private View titleLeftView;
  private View numberDefaultView;
  private View numberModifyView;
  private View smsDefaultView;
  private View smsModifyView;
  private View gestureDefaultView;
  private View gestureModifyView;
  private View nothingDefaultView;

  /**
   * Must be called on the main thread, since it attaches click listeners and writes view fields of
   * the activity.
   */
  @UiThread
  public XSPrivacyGuardActivity_ViewBinding(final XSPrivacyGuardActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // DebouncingOnClickListener drops a click that arrives before the main looper resets its
    // shared flag. Rapid taps on any two bound views therefore run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve clickable views call this same method, so target.onClick has to tell them
        // apart by v.getId().
        target.onClick(v);
      }
    });
    target.rvPswUseFor = Utils.findRequiredViewAsType(source, R.id.privacy_guard_rv_psw_usefor, "field 'rvPswUseFor'", RecyclerView.class);
    target.ivNothingIcon = Utils.findRequiredViewAsType(source, R.id.privacy_setting_iv_nothing_icon, "field 'ivNothingIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.privacy_setting_ll_number_psw, "field 'llNumberPsw' and method 'onClick'");
    target.llNumberPsw = Utils.castView(view, R.id.privacy_setting_ll_number_psw, "field 'llNumberPsw'", LinearLayout.class);
    numberPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNumberSet = Utils.findRequiredViewAsType(source, R.id.privacy_setting_tv_number_set, "field 'tvNumberSet'", TextView.class);
    target.ivNumberIcon = Utils.findRequiredViewAsType(source, R.id.privacy_setting_iv_number_icon, "field 'ivNumberIcon'", ImageView.class);
    target.rlNumberShow = Utils.findRequiredViewAsType(source, R.id.privacy_guard_rl_number_show, "field 'rlNumberShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.privacy_setting_ll_sms_psw, "field 'llSmsPsw' and method 'onClick'");
    target.llSmsPsw = Utils.castView(view, R.id.privacy_setting_ll_sms_psw, "field 'llSmsPsw'", LinearLayout.class);
    smsPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSmsSet = Utils.findRequiredViewAsType(source, R.id.privacy_setting_tv_sms_set, "field 'tvSmsSet'", TextView.class);
    target.ivSmsIcon = Utils.findRequiredViewAsType(source, R.id.privacy_setting_iv_sms_icon, "field 'ivSmsIcon'", ImageView.class);
    target.rlSmsShow = Utils.findRequiredViewAsType(source, R.id.privacy_guard_rl_sms_show, "field 'rlSmsShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.privacy_setting_ll_gesture_psw, "field 'llGesturePsw' and method 'onClick'");
    target.llGesturePsw = Utils.castView(view, R.id.privacy_setting_ll_gesture_psw, "field 'llGesturePsw'", LinearLayout.class);
    gesturePswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGestureSet = Utils.findRequiredViewAsType(source, R.id.privacy_setting_tv_gesture_set, "field 'tvGestureSet'", TextView.class);
    target.ivGestureIcon = Utils.findRequiredViewAsType(source, R.id.privacy_setting_iv_gesture_icon, "field 'ivGestureIcon'", ImageView.class);
    target.rlGestureShow = Utils.findRequiredViewAsType(source, R.id.privacy_guard_rl_gesture_show, "field 'rlGestureShow'", RelativeLayout.class);
    target.ivNumberPswRight = Utils.findRequiredViewAsType(source, R.id.iv_number_psw_right_icon, "field 'ivNumberPswRight'", ImageView.class);
    target.ivSmsVerifyRight = Utils.findRequiredViewAsType(source, R.id.iv_sms_verify_right_icon, "field 'ivSmsVerifyRight'", ImageView.class);
    target.ivGesturePswRight = Utils.findRequiredViewAsType(source, R.id.iv_gesture_psw_right_icon, "field 'ivGesturePswRight'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_id_card, "field 'tvSexIDCard'", TextView.class);
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    // The activity has no field for this view, so the description names only the method, and the
    // field below is the sole reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting_ll_number_default, "method 'onClick'");
    numberDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_guard_ll_number_modify, "method 'onClick'");
    numberModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting_ll_sms_default, "method 'onClick'");
    smsDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_guard_ll_sms_modify, "method 'onClick'");
    smsModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting_ll_gesture_default, "method 'onClick'");
    gestureDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_guard_ll_gesture_modify, "method 'onClick'");
    gestureModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting_ll_nothing_default, "method 'onClick'");
    nothingDefaultView = view;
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
    XSPrivacyGuardActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the reset, so even if a later step throws, this
    // binding can never be unbound twice.
    this.target = null;

    // Dropping the view references lets the activity release its view tree after unbinding;
    // reading these fields afterwards gives null.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.rvPswUseFor = null;
    target.ivNothingIcon = null;
    target.llNumberPsw = null;
    target.tvNumberSet = null;
    target.ivNumberIcon = null;
    target.rlNumberShow = null;
    target.llSmsPsw = null;
    target.tvSmsSet = null;
    target.ivSmsIcon = null;
    target.rlSmsShow = null;
    target.llGesturePsw = null;
    target.tvGestureSet = null;
    target.ivGestureIcon = null;
    target.rlGestureShow = null;
    target.ivNumberPswRight = null;
    target.ivSmsVerifyRight = null;
    target.ivGesturePswRight = null;
    target.tvName = null;
    target.tvSexIDCard = null;
    target.rlHint = null;

    // The anonymous listeners capture target, so each is removed before the reference is dropped.
    // Otherwise a view still attached somewhere would keep the activity reachable.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    numberPswView.setOnClickListener(null);
    numberPswView = null;
    smsPswView.setOnClickListener(null);
    smsPswView = null;
    gesturePswView.setOnClickListener(null);
    gesturePswView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    numberDefaultView.setOnClickListener(null);
    numberDefaultView = null;
    numberModifyView.setOnClickListener(null);
    numberModifyView = null;
    smsDefaultView.setOnClickListener(null);
    smsDefaultView = null;
    smsModifyView.setOnClickListener(null);
    smsModifyView = null;
    gestureDefaultView.setOnClickListener(null);
    gestureDefaultView = null;
    gestureModifyView.setOnClickListener(null);
    gestureModifyView = null;
    nothingDefaultView.setOnClickListener(null);
    nothingDefaultView = null;
  }
}
