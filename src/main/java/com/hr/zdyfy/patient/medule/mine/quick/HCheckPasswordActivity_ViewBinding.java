package com.hr.zdyfy.patient.medule.mine.quick;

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
 * This class binds views by id into the activity's fields and routes their clicks to onClick.
 * unbind reverses both.
 */
public class HCheckPasswordActivity_ViewBinding implements Unbinder {
    private HCheckPasswordActivity target;

    /**
     * These views are held so unbind can detach their listeners.
     */
    private View deleteNewPswView;
    private View verifyNumberView;
    private View titleLeftView;
    private View titleCloseView;
    private View registerView;
    private View passwordShowIconView;

    @UiThread
    public HCheckPasswordActivity_ViewBinding(final HCheckPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequired* throws if the id is missing or has the wrong type; the quoted text names
        // the field in that error.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // A DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a double tap cannot submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete_newPsw, "field 'ivDeleteNewPsw' and method 'onClick'");
        target.ivDeleteNewPsw = Utils.castView(view, R.id.iv_delete_newPsw, "field 'ivDeleteNewPsw'", ImageView.class);
        deleteNewPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_password_show_icon, "field 'loginPasswordShowIcon' and method 'onClick'");
        target.loginPasswordShowIcon = Utils.castView(view, R.id.login_password_show_icon, "field 'loginPasswordShowIcon'", ImageView.class);
        passwordShowIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verify_number, "field 'tvVerifyNumber' and method 'onClick'");
        target.tvVerifyNumber = Utils.castView(view, R.id.tv_verify_number, "field 'tvVerifyNumber'", TextView.class);
        verifyNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_register_tv, "field 'registerRegisterTv' and method 'onClick'");
        target.registerRegisterTv = Utils.castView(view, R.id.register_register_tv, "field 'registerRegisterTv'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tv_title_left has no field in the activity. It is bound only for clicks, so
        // titleLeftView is its only reference.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HCheckPasswordActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call fails at the check above.
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.registerPhoneEt = null;
        target.ivDeleteNewPsw = null;
        target.loginPasswordShowIcon = null;
        target.tvVerifyNumber = null;
        target.registerRegisterTv = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // listeners.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        deleteNewPswView.setOnClickListener(null);
        deleteNewPswView = null;
        passwordShowIconView.setOnClickListener(null);
        passwordShowIconView = null;
        verifyNumberView.setOnClickListener(null);
        verifyNumberView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
