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

public class XSPrivacyForgetPswActivity_ViewBinding implements Unbinder {
    private XSPrivacyForgetPswActivity target;

    private View titleCloseView;
    private View getCodeView;
    private View deleteCodeView;
    private View registerView;
    private View titleLeftView;

    @UiThread
    public XSPrivacyForgetPswActivity_ViewBinding(XSPrivacyForgetPswActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // A missing id or a wrong view type makes Butter Knife throw while binding, so the layout
        // must keep all these ids.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // The debouncing listener ignores a click that comes while an earlier one is still being
        // handled. This prevents a double tap from sending or verifying twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.registerIdentifyingCodeEt = Utils.findRequiredViewAsType(source, R.id.register_identifying_code_et, "field 'registerIdentifyingCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv' and method 'onClick'");
        target.registerGetIdentifyingCodeTv = Utils.castView(view, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_confirmPsw, "field 'ivDeleteConfirmPsw' and method 'onClick'");
        target.ivDeleteConfirmPsw = Utils.castView(view, R.id.modifi_psw_iv_delete_confirmPsw, "field 'ivDeleteConfirmPsw'", ImageView.class);
        deleteCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_register_tv, "field 'registerRegisterTv' and method 'onClick'");
        target.registerRegisterTv = Utils.castView(view, R.id.register_register_tv, "field 'registerRegisterTv'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_title_left has no field in the activity. It is kept here only so its listener can be
        // removed in unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * The first call clears target, so a second unbind throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        XSPrivacyForgetPswActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvPhoneNumber = null;
        target.registerIdentifyingCodeEt = null;
        target.registerGetIdentifyingCodeTv = null;
        target.ivDeleteConfirmPsw = null;
        target.registerRegisterTv = null;

        // Clearing the listeners drops their captured reference to the activity.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        deleteCodeView.setOnClickListener(null);
        deleteCodeView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
