package com.hr.zdyfy.patient.medule.xsmodule.xismslogin;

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
 * Binds this activity's view fields and click handlers, and undoes both in unbind.
 */
public class XISmsLoginActivity_ViewBinding implements Unbinder {
    private XISmsLoginActivity target;

    /**
     * The clicked views are kept only so unbind can remove their listeners.
     */
    private View viewDeleteConfirmPsw;
    private View viewGetCode;
    private View viewTitleClose;
    private View viewTitleLeft;
    private View viewDeleteNewPsw;
    private View viewRegister;
    private View viewSmsLogin;
    private View viewDoLogin;

    @UiThread
    public XISmsLoginActivity_ViewBinding(final XISmsLoginActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or has the wrong view
        // type.
        target.loginAccountEt = Utils.findRequiredViewAsType(source, R.id.login_account_et, "field 'loginAccountEt'", EditText.class);
        target.loginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'loginPasswordEt'", EditText.class);
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // This view is both a field and a click target, so it is found once and then cast. The
        // message names both uses.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The ButterKnife debouncing listener ignores a second click that arrives before the first
        // is handled. All handlers go to the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
        target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        viewTitleLeft = view;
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
        view = Utils.findRequiredView(source, R.id.login_do_login_tv, "field 'loginDoLoginTv' and method 'onClick'");
        target.loginDoLoginTv = Utils.castView(view, R.id.login_do_login_tv, "field 'loginDoLoginTv'", TextView.class);
        viewDoLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv' and method 'onClick'");
        target.registerGetIdentifyingCodeTv = Utils.castView(view, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view has no field. It is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.login_register_tv, "method 'onClick'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view has no field either. It only forwards clicks.
        view = Utils.findRequiredView(source, R.id.tv_sms_login, "method 'onClick'");
        viewSmsLogin = view;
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
        // target is cleared first, so calling unbind a second time throws.
        XISmsLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are set to null so the activity no longer points at views after unbind.
        target.loginAccountEt = null;
        target.loginPasswordEt = null;
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleLeft = null;
        target.ivDeleteNewPsw = null;
        target.ivDeleteConfirmPsw = null;
        target.loginDoLoginTv = null;
        target.registerGetIdentifyingCodeTv = null;

        // Listeners are removed so the views stop holding the activity through the click handlers.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewDeleteNewPsw.setOnClickListener(null);
        viewDeleteNewPsw = null;
        viewDeleteConfirmPsw.setOnClickListener(null);
        viewDeleteConfirmPsw = null;
        viewDoLogin.setOnClickListener(null);
        viewDoLogin = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewSmsLogin.setOnClickListener(null);
        viewSmsLogin = null;
    }
}
