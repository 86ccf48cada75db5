package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.FreeRadioGroup;

/**
 * Binds OrderExamineActivity's views to its fields and routes their clicks to its onClick. Every
 * view that gets a listener is also kept in a field here, so unbind() can detach each one.
 */
public class OrderExamineActivity_ViewBinding implements Unbinder {
  private OrderExamineActivity target;

  /**
   * These are kept apart from the target's fields because three of them (title right and the two
   * group layouts) have no field on the activity.
   */
  private View tvTitleLeftView;
  private View tvTitleCloseView;
  private View tvTitleRightView;
  private View examineCommonGroupView;
  private View examineSelfSelectGroupView;
  private View examineButtonView;
  private View freeRadioGroupView;
  private View radioButtonFreeView;

  @UiThread
  public OrderExamineActivity_ViewBinding(final OrderExamineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    tvTitleLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has run,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ten background images are only assigned to fields and get no click handling.
    target.examineBg0Iv = Utils.findRequiredViewAsType(source, R.id.examine_bg_0_iv, "field 'examineBg0Iv'", ImageView.class);
    target.examineBg1Iv = Utils.findRequiredViewAsType(source, R.id.examine_bg_1_iv, "field 'examineBg1Iv'", ImageView.class);
    target.examineBg2Iv = Utils.findRequiredViewAsType(source, R.id.examine_bg_2_iv, "field 'examineBg2Iv'", ImageView.class);
    target.examineBg3Iv = Utils.findRequiredViewAsType(source, R.id.examine_bg_3_iv, "field 'examineBg3Iv'", ImageView.class);
    target.examineBg4Iv = Utils.findRequiredViewAsType(source, R.id.examine_bg_4_iv, "field 'examineBg4Iv'", ImageView.class);
    target.examineBg5Iv = Utils.findRequiredViewAsType(source, R.id.examine_bg_5_iv, "field 'examineBg5Iv'", ImageView.class);
    target.examineBg6Iv = Utils.findRequiredViewAsType(source, R.id.examine_bg_6_iv, "field 'examineBg6Iv'", ImageView.class);
    target.examineBg7Iv = Utils.findRequiredViewAsType(source, R.id.examine_bg_7_iv, "field 'examineBg7Iv'", ImageView.class);
    target.examineBg8Iv = Utils.findRequiredViewAsType(source, R.id.examine_bg_8_iv, "field 'examineBg8Iv'", ImageView.class);
    target.examineBg9Iv = Utils.findRequiredViewAsType(source, R.id.examine_bg_9_iv, "field 'examineBg9Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.examine_button_iv, "field 'examineButtonIv' and method 'onClick'");
    target.examineButtonIv = Utils.castView(view, R.id.examine_button_iv, "field 'examineButtonIv'", ImageView.class);
    examineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The group and radioButtonFree each take their own listener, so onClick sees either id.
    view = Utils.findRequiredView(source, R.id.free_radio_group, "field 'freeRadioGroup' and method 'onClick'");
    target.freeRadioGroup = Utils.castView(view, R.id.free_radio_group, "field 'freeRadioGroup'", FreeRadioGroup.class);
    freeRadioGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_free, "field 'radioButtonFree' and method 'onClick'");
    target.radioButtonFree = Utils.castView(view, R.id.radio_button_free, "field 'radioButtonFree'", RadioButton.class);
    radioButtonFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // windowShadow is kept as a plain View with no cast.
    target.windowShadow = Utils.findRequiredView(source, R.id.window_shadow, "field 'windowShadow'");
    target.freeParentFl = Utils.findRequiredViewAsType(source, R.id.free_parent_fl, "field 'freeParentFl'", FrameLayout.class);
    // This view and the next two have no activity field and are bound only so their clicks reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_common_group_rl, "method 'onClick'");
    examineCommonGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_self_select_group_rl, "method 'onClick'");
    examineSelfSelectGroupView = view;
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
    // The field is nulled before anything else, so a second unbind() throws instead of repeating.
    OrderExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity stops holding view references after unbind.
    target.tvTitleLeft = null;
    target.tvTitleClose = null;
    target.examineBg0Iv = null;
    target.examineBg1Iv = null;
    target.examineBg2Iv = null;
    target.examineBg3Iv = null;
    target.examineBg4Iv = null;
    target.examineBg5Iv = null;
    target.examineBg6Iv = null;
    target.examineBg7Iv = null;
    target.examineBg8Iv = null;
    target.examineBg9Iv = null;
    target.examineButtonIv = null;
    target.freeRadioGroup = null;
    target.radioButtonFree = null;
    target.windowShadow = null;
    target.freeParentFl = null;

    // Removing the listeners drops the anonymous classes, which capture the activity.
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    examineButtonView.setOnClickListener(null);
    examineButtonView = null;
    freeRadioGroupView.setOnClickListener(null);
    freeRadioGroupView = null;
    radioButtonFreeView.setOnClickListener(null);
    radioButtonFreeView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    examineCommonGroupView.setOnClickListener(null);
    examineCommonGroupView = null;
    examineSelfSelectGroupView.setOnClickListener(null);
    examineSelfSelectGroupView = null;
  }
}
