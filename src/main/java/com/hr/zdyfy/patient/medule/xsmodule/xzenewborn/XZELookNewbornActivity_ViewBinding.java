package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the fields and click handlers of XZELookNewbornActivity from a root view. unbind releases
 * them and may run only once.
 */
public class XZELookNewbornActivity_ViewBinding implements Unbinder {
    private XZELookNewbornActivity target;

    private View viewDiagnoseCode;
    private View viewModifyName;
    private View viewTitleLeft;
    private View viewTitleClose;

    @UiThread
    public XZELookNewbornActivity_ViewBinding(final XZELookNewbornActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if an id is absent, so every id used here must exist in the
        // bound layout.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // tv_title_close is both a field and a click target. It is looked up once, cast, and kept
        // so its listener can be cleared.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
        // double tap cannot open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInHospitalCode = Utils.findRequiredViewAsType(source, R.id.tv_inhospital_code, "field 'tvInHospitalCode'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.tvDiagnoseCode = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_code, "field 'tvDiagnoseCode'", TextView.class);
        // tv_title_left, ll_modify_name and rl_diagnose_code have no fields. They are kept only so
        // unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_modify_name, "method 'onClick'");
        viewModifyName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_diagnose_code, "method 'onClick'");
        viewDiagnoseCode = view;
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
        XZELookNewbornActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references and listeners keeps the views from holding the finished
        // activity.
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.tvName = null;
        target.tvInHospitalCode = null;
        target.tvPhoneNumber = null;
        target.tvDiagnoseCode = null;

        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewModifyName.setOnClickListener(null);
        viewModifyName = null;
        viewDiagnoseCode.setOnClickListener(null);
        viewDiagnoseCode = null;
    }
}
