package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views of XSSmsPswSettingActivity and sends their clicks to its onClick. unbind()
 * undoes both and may run only once.
 */
public class XSSmsPswSettingActivity_ViewBinding implements Unbinder {
    private XSSmsPswSettingActivity target;

    /**
     * Each clickable view is kept here so that unbind() can remove its listener after the
     * activity's fields are cleared.
     */
    private View tvTitleCloseView;
    private View getIdentifyingCodeView;
    private View deleteNewPswView;
    private View deleteConfirmPswView;
    private View forgetPswView;
    private View registerView;
    private View titleLeftView;

    @UiThread
    public XSSmsPswSettingActivity_ViewBinding(final XSSmsPswSettingActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is looked up once, cast into the activity's
        // field, and then given a listener.
        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        // findRequiredView throws if source lacks the id, so the layout must contain every id
        // bound here.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        tvTitleCloseView = view;
        // DebouncingOnClickListener ignores further taps until the current one has been handled,
        // so a rapid double tap reaches onClick only once.
        tvTitleCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
        target.registerIdentifyingCodeEt = Utils.findRequiredViewAsType(source, R.id.register_identifying_code_et, "field 'registerIdentifyingCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv' and method 'onClick'");
        target.registerGetIdentifyingCodeTv = Utils.castView(view, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv'", TextView.class);
        getIdentifyingCodeView = view;
        getIdentifyingCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_newPsw, "field 'ivDeleteNewPsw' and method 'onClick'");
        target.ivDeleteNewPsw = Utils.castView(view, R.id.modifi_psw_iv_delete_newPsw, "field 'ivDeleteNewPsw'", ImageView.class);
        deleteNewPswView = view;
        deleteNewPswView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_confirmPsw, "field 'ivDeleteConfirmPsw' and method 'onClick'");
        target.ivDeleteConfirmPsw = Utils.castView(view, R.id.modifi_psw_iv_delete_confirmPsw, "field 'ivDeleteConfirmPsw'", ImageView.class);
        deleteConfirmPswView = view;
        deleteConfirmPswView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_forget_psw, "field 'rlForgetPsw' and method 'onClick'");
        target.rlForgetPsw = Utils.castView(view, R.id.rl_forget_psw, "field 'rlForgetPsw'", RelativeLayout.class);
        forgetPswView = view;
        forgetPswView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.register_register_tv, "field 'registerRegisterTv' and method 'onClick'");
        target.registerRegisterTv = Utils.castView(view, R.id.register_register_tv, "field 'registerRegisterTv'", TextView.class);
        registerView = view;
        registerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a listener is bound here. The activity has no field for tv_title_left, so unbind()
        // has no field to null for it.
        titleLeftView = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is copied to a local and nulled before anything else, so a second unbind()
        // throws IllegalStateException instead of clearing twice.
        XSSmsPswSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleCenter = null;
        target.tvPhoneNumber = null;
        target.tvTitleClose = null;
        target.registerPhoneEt = null;
        target.registerIdentifyingCodeEt = null;
        target.registerGetIdentifyingCodeTv = null;
        target.ivDeleteNewPsw = null;
        target.ivDeleteConfirmPsw = null;
        target.rlForgetPsw = null;
        target.registerRegisterTv = null;

        // Removing each listener stops the views from holding the anonymous listeners, which
        // reference the activity.
        tvTitleCloseView.setOnClickListener(null);
        tvTitleCloseView = null;
        getIdentifyingCodeView.setOnClickListener(null);
        getIdentifyingCodeView = null;
        deleteNewPswView.setOnClickListener(null);
        deleteNewPswView = null;
        deleteConfirmPswView.setOnClickListener(null);
        deleteConfirmPswView = null;
        forgetPswView.setOnClickListener(null);
        forgetPswView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
