package com.hr.zdyfy.patient.medule.xsmodule.xvorder;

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
 * Binds the activity's views and routes every click listener to target.onClick.
 */
public class XVOrderExamineActivity_ViewBinding implements Unbinder {
    private XVOrderExamineActivity activity;
    /**
     * Each clickable view is kept so unbind can remove its listener. Every listener captures the
     * activity.
     */
    private View titleLeftView;
    private View titleCloseView;
    private View examineButtonView;
    private View freeRadioGroupView;
    private View radioButtonFreeView;
    private View titleRightView;
    private View commonGroupView;
    private View selfSelectGroupView;

    /**
     * findRequiredView throws if an id is absent from the layout. The description string names the
     * field or method in that error.
     */
    @UiThread
    public XVOrderExamineActivity_ViewBinding(final XVOrderExamineActivity target, View view) {
        this.activity = target;
        View titleLeft = Utils.findRequiredView(view, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
        // castView fails if the view is not of the declared type.
        target.tvTitleLeft = Utils.castView(titleLeft, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        this.titleLeftView = titleLeft;
        // The debouncing listener drops a second click that arrives before the first has been
        // dispatched, so a double tap calls onClick once.
        titleLeft.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View titleClose = Utils.findRequiredView(view, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(titleClose, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        this.titleCloseView = titleClose;
        titleClose.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.examineBg0Iv = Utils.findRequiredViewAsType(view, R.id.examine_bg_0_iv, "field 'examineBg0Iv'", ImageView.class);
        target.examineBg1Iv = Utils.findRequiredViewAsType(view, R.id.examine_bg_1_iv, "field 'examineBg1Iv'", ImageView.class);
        target.examineBg2Iv = Utils.findRequiredViewAsType(view, R.id.examine_bg_2_iv, "field 'examineBg2Iv'", ImageView.class);
        target.examineBg3Iv = Utils.findRequiredViewAsType(view, R.id.examine_bg_3_iv, "field 'examineBg3Iv'", ImageView.class);
        target.examineBg4Iv = Utils.findRequiredViewAsType(view, R.id.examine_bg_4_iv, "field 'examineBg4Iv'", ImageView.class);
        target.examineBg5Iv = Utils.findRequiredViewAsType(view, R.id.examine_bg_5_iv, "field 'examineBg5Iv'", ImageView.class);
        target.examineBg6Iv = Utils.findRequiredViewAsType(view, R.id.examine_bg_6_iv, "field 'examineBg6Iv'", ImageView.class);
        target.examineBg7Iv = Utils.findRequiredViewAsType(view, R.id.examine_bg_7_iv, "field 'examineBg7Iv'", ImageView.class);
        target.examineBg8Iv = Utils.findRequiredViewAsType(view, R.id.examine_bg_8_iv, "field 'examineBg8Iv'", ImageView.class);
        target.examineBg9Iv = Utils.findRequiredViewAsType(view, R.id.examine_bg_9_iv, "field 'examineBg9Iv'", ImageView.class);
        View examineButton = Utils.findRequiredView(view, R.id.examine_button_iv, "field 'examineButtonIv' and method 'onClick'");
        target.examineButtonIv = Utils.castView(examineButton, R.id.examine_button_iv, "field 'examineButtonIv'", ImageView.class);
        this.examineButtonView = examineButton;
        examineButton.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View freeGroup = Utils.findRequiredView(view, R.id.free_radio_group, "field 'freeRadioGroup' and method 'onClick'");
        target.freeRadioGroup = Utils.castView(freeGroup, R.id.free_radio_group, "field 'freeRadioGroup'", FreeRadioGroup.class);
        this.freeRadioGroupView = freeGroup;
        freeGroup.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View radioFree = Utils.findRequiredView(view, R.id.radio_button_free, "field 'radioButtonFree' and method 'onClick'");
        target.radioButtonFree = Utils.castView(radioFree, R.id.radio_button_free, "field 'radioButtonFree'", RadioButton.class);
        this.radioButtonFreeView = radioFree;
        radioFree.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Bound as a plain View, so no type check is made.
        target.windowShadow = Utils.findRequiredView(view, R.id.window_shadow, "field 'windowShadow'");
        target.freeParentFl = Utils.findRequiredViewAsType(view, R.id.free_parent_fl, "field 'freeParentFl'", FrameLayout.class);
        // These three ids get only a click listener and no field in the activity.
        View titleRight = Utils.findRequiredView(view, R.id.tv_title_right, "method 'onClick'");
        this.titleRightView = titleRight;
        titleRight.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View commonGroup = Utils.findRequiredView(view, R.id.examine_common_group_rl, "method 'onClick'");
        this.commonGroupView = commonGroup;
        commonGroup.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View selfSelectGroup = Utils.findRequiredView(view, R.id.examine_self_select_group_rl, "method 'onClick'");
        this.selfSelectGroupView = selfSelectGroup;
        selfSelectGroup.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Clears the activity's fields and detaches all listeners. Subclasses overriding this must
     * call super.
     */
    @CallSuper
    public void unbind() {
        XVOrderExamineActivity target = this.activity;
        if (target != null) {
            // Nulling activity first makes a second call reach the IllegalStateException below.
            this.activity = null;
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
            // Removing the listeners drops the last references from these views back to the
            // activity.
            this.titleLeftView.setOnClickListener(null);
            this.titleLeftView = null;
            this.titleCloseView.setOnClickListener(null);
            this.titleCloseView = null;
            this.examineButtonView.setOnClickListener(null);
            this.examineButtonView = null;
            this.freeRadioGroupView.setOnClickListener(null);
            this.freeRadioGroupView = null;
            this.radioButtonFreeView.setOnClickListener(null);
            this.radioButtonFreeView = null;
            this.titleRightView.setOnClickListener(null);
            this.titleRightView = null;
            this.commonGroupView.setOnClickListener(null);
            this.commonGroupView = null;
            this.selfSelectGroupView.setOnClickListener(null);
            this.selfSelectGroupView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
