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
 * Looks up the activity's views and sends their clicks to target.onClick. It must be unbound to
 * drop these references.
 */
public class HModifyPhoneNumActivity_ViewBinding implements Unbinder {
    private HModifyPhoneNumActivity target;

    /**
     * These clickable views are kept so unbind can remove their listeners.
     */
    private View viewTitleClose;
    private View viewGetIdentifyingCode;
    private View viewDeleteNewPsw;
    private View viewDeleteConfirmPsw;
    private View viewRegister;
    private View viewTitleLeft;

    @UiThread
    public HModifyPhoneNumActivity_ViewBinding(final HModifyPhoneNumActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws at once. The quoted text names the field or
        // method in that error.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // A DebouncingOnClickListener ignores further clicks until its pending reset runs, so a
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
        target.registerIdentifyingCodeEt = Utils.findRequiredViewAsType(source, R.id.register_identifying_code_et, "field 'registerIdentifyingCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv' and method 'onClick'");
        target.registerGetIdentifyingCodeTv = Utils.castView(view, R.id.register_get_identifying_code_tv, "field 'registerGetIdentifyingCodeTv'", TextView.class);
        viewGetIdentifyingCode = view;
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
        view = Utils.findRequiredView(source, R.id.register_register_tv, "field 'registerRegisterTv' and method 'onClick'");
        target.registerRegisterTv = Utils.castView(view, R.id.register_register_tv, "field 'registerRegisterTv'", TextView.class);
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back view has no field on the activity. Only its listener is bound, and it is kept
        // here just for unbind.
        view =Utils.findRequiredView(source,R.id.tv_title_left,"method 'onClick'");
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
        HModifyPhoneNumActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any repeat call fails even if a later line
        // throws.
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.registerPhoneEt = null;
        target.registerIdentifyingCodeEt = null;
        target.registerGetIdentifyingCodeTv = null;
        target.ivDeleteNewPsw = null;
        target.ivDeleteConfirmPsw = null;
        target.registerRegisterTv = null;

        // Removing the listeners stops the views from holding listeners that reference the
        // activity.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewGetIdentifyingCode.setOnClickListener(null);
        viewGetIdentifyingCode = null;
        viewDeleteNewPsw.setOnClickListener(null);
        viewDeleteNewPsw = null;
        viewDeleteConfirmPsw.setOnClickListener(null);
        viewDeleteConfirmPsw = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
