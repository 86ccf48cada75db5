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
 * Binds the material fragment's views. The relationship and address rows, the code button and the
 * default toggle all go to onViewClicked, which switches on view id.
 */
public class HVerifiedUploadMaterialFragment_ViewBinding implements Unbinder {
    private HVerifiedUploadMaterialFragment target;

    private View viewLlRelationship;
    private View viewLlAddress;
    private View viewTvCode;
    private View viewTvPatientDefault;

    @UiThread
    public HVerifiedUploadMaterialFragment_ViewBinding(final HVerifiedUploadMaterialFragment target, View source) {
        this.target = target;

        View view;
        // Views without clicks are only looked up. findRequiredViewAsType throws if the id is
        // missing or the view has another type.
        target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_relationship, "field 'llRelationship' and method 'onViewClicked'");
        target.llRelationship = Utils.castView(view, R.id.ll_relationship, "field 'llRelationship'", LinearLayout.class);
        // Clickable views are kept so unbind can detach their listeners.
        viewLlRelationship = view;
        // Debounced: rapid repeat clicks are dropped, so a quick double tap on the code button
        // calls onSendCodeClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        viewLlAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        viewTvCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_patient_default, "field 'tvPatientDefault' and method 'onViewClicked'");
        target.tvPatientDefault = Utils.castView(view, R.id.tv_patient_default, "field 'tvPatientDefault'", TextView.class);
        viewTvPatientDefault = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Calling unbind twice throws IllegalStateException.
        HVerifiedUploadMaterialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the fragment holds no views after unbinding.
        target.tvRelationship = null;
        target.llRelationship = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.etPhone = null;
        target.llPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.tvPatientDefault = null;

        // Removing the listeners drops their references to the fragment.
        viewLlRelationship.setOnClickListener(null);
        viewLlRelationship = null;
        viewLlAddress.setOnClickListener(null);
        viewLlAddress = null;
        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
        viewTvPatientDefault.setOnClickListener(null);
        viewTvPatientDefault = null;
    }
}
