package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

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
 * Binds the views and clicks of XSNumberPswSettingActivity. Every id looked up here is required,
 * so both layouts the activity can pick must contain all of them, including
 * login_password_show_icon_three and tv_title_right_two. A missing id throws during binding.
 */
public class XSNumberPswSettingActivity_ViewBinding implements Unbinder {
    private XSNumberPswSettingActivity target;

    private View viewTitleClose;
    private View viewDeletePsw;
    private View viewDeleteConfirm;
    private View viewShowIconOne;
    private View viewShowIconTwo;
    private View viewConfirmButton;
    private View viewTitleLeft;
    private View viewTitleRightTwo;
    private View viewShowIconThree;

    @UiThread
    public XSNumberPswSettingActivity_ViewBinding(final XSNumberPswSettingActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_psw, "field 'ivDeletePsw' and method 'onClick'");
        target.ivDeletePsw = Utils.castView(view, R.id.iv_delete_psw, "field 'ivDeletePsw'", ImageView.class);
        viewDeletePsw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_confirm, "field 'ivDeleteConfirm' and method 'onClick'");
        target.ivDeleteConfirm = Utils.castView(view, R.id.iv_delete_confirm, "field 'ivDeleteConfirm'", ImageView.class);
        viewDeleteConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etConfirmPsw = Utils.findRequiredViewAsType(source, R.id.et_confirm_psw, "field 'etConfirmPsw'", EditText.class);
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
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
        view = Utils.findRequiredView(source, R.id.tv_confirm_button, "field 'tvConfirmButton' and method 'onClick'");
        target.tvConfirmButton = Utils.castView(view, R.id.tv_confirm_button, "field 'tvConfirmButton'", TextView.class);
        viewConfirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_title_left, tv_title_right_two and login_password_show_icon_three are bound for
        // clicks only and have no field in the activity.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right_two, "method 'onClick'");
        viewTitleRightTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_password_show_icon_three, "method 'onClick'");
        viewShowIconThree = view;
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
        XSNumberPswSettingActivity target = this.target;
        // unbind may run only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Views the activity finds itself, such as modifyEt, are not cleared here and keep their
        // listeners.
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.ivDeletePsw = null;
        target.ivDeleteConfirm = null;
        target.etConfirmPsw = null;
        target.etPsw = null;
        target.tvTitleRight = null;
        target.loginPasswordShowIconOne = null;
        target.loginPasswordShowIconTwo = null;
        target.tvConfirmButton = null;

        // Listeners are detached so the views no longer hold the activity through onClick.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewDeletePsw.setOnClickListener(null);
        viewDeletePsw = null;
        viewDeleteConfirm.setOnClickListener(null);
        viewDeleteConfirm = null;
        viewShowIconOne.setOnClickListener(null);
        viewShowIconOne = null;
        viewShowIconTwo.setOnClickListener(null);
        viewShowIconTwo = null;
        viewConfirmButton.setOnClickListener(null);
        viewConfirmButton = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRightTwo.setOnClickListener(null);
        viewTitleRightTwo = null;
        viewShowIconThree.setOnClickListener(null);
        viewShowIconThree = null;
    }
}
