package com.hr.zdyfy.patient.medule.mine.quick.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.ClearEditText;

/**
 * Binds the fragment's fields and routes five views' clicks to onViewClicked through
 * DebouncingOnClickListener, which ignores clicks that come too soon after a previous one.
 */
public class HManualAuthenticationFragment_ViewBinding implements Unbinder {
    private HManualAuthenticationFragment target;

    /**
     * These references are kept so unbind can remove the listeners after the target's fields have
     * been cleared.
     */
    private View relationshipView;
    private View patientSexView;
    private View addressView;
    private View codeView;
    private View patientDefaultView;

    @UiThread
    public HManualAuthenticationFragment_ViewBinding(final HManualAuthenticationFragment target, View source) {
        this.target = target;

        View view;
        target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
        // The same view is both a field and a click source, so it is found once, then cast, and
        // the message names both uses.
        view = Utils.findRequiredView(source, R.id.ll_relationship, "field 'llRelationship' and method 'onViewClicked'");
        target.llRelationship = Utils.castView(view, R.id.ll_relationship, "field 'llRelationship'", LinearLayout.class);
        relationshipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ClearEditText.class);
        target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", ClearEditText.class);
        target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_patient_sex, "field 'llPatientSex' and method 'onViewClicked'");
        target.llPatientSex = Utils.castView(view, R.id.ll_patient_sex, "field 'llPatientSex'", LinearLayout.class);
        patientSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        // llPhone is only bound; it has no click listener.
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_patient_default, "field 'tvPatientDefault' and method 'onViewClicked'");
        target.tvPatientDefault = Utils.castView(view, R.id.tv_patient_default, "field 'tvPatientDefault'", TextView.class);
        patientDefaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HManualAuthenticationFragment target = this.target;
        // Each binding can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRelationship = null;
        target.llRelationship = null;
        target.etIdCard = null;
        target.etPatientName = null;
        target.tvPatientSex = null;
        target.llPatientSex = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.etPhone = null;
        target.llPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.tvPatientDefault = null;

        // Each anonymous listener holds the fragment. Removing the listeners lets the views stop
        // referring to it.
        relationshipView.setOnClickListener(null);
        relationshipView = null;
        patientSexView.setOnClickListener(null);
        patientSexView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        codeView.setOnClickListener(null);
        codeView = null;
        patientDefaultView.setOnClickListener(null);
        patientDefaultView = null;
    }
}
