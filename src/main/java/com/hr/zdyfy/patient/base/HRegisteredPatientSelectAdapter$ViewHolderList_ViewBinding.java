package com.hr.zdyfy.patient.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Used by ButterKnife.bind in ViewHolderList. All six views are required, so a missing id or a
 * non-TextView type throws when the holder is built.
 */
public class HRegisteredPatientSelectAdapter$ViewHolderList_ViewBinding implements Unbinder {
    private HRegisteredPatientSelectAdapter.ViewHolderList target;

    @UiThread
    public HRegisteredPatientSelectAdapter$ViewHolderList_ViewBinding(HRegisteredPatientSelectAdapter.ViewHolderList target, View source) {
        this.target = target;
        // The checkbox is a TextView, and the adapter shows selection through setSelected.
        target.comCheckboxIv = Utils.findRequiredViewAsType(source, R.id.com_checkbox_iv, "field 'comCheckboxIv'", TextView.class);
        target.comPatientNameTv = Utils.findRequiredViewAsType(source, R.id.com_patient_name_tv, "field 'comPatientNameTv'", TextView.class);
        target.comPatientAgeTv = Utils.findRequiredViewAsType(source, R.id.com_patient_age_tv, "field 'comPatientAgeTv'", TextView.class);
        target.comPatientDefaultTv = Utils.findRequiredViewAsType(source, R.id.com_patient_default_tv, "field 'comPatientDefaultTv'", TextView.class);
        target.comPatientIdCodeTv = Utils.findRequiredViewAsType(source, R.id.com_patient_id_code_tv, "field 'comPatientIdCodeTv'", TextView.class);
        target.comPatientSelectMoreTv = Utils.findRequiredViewAsType(source, R.id.com_patient_select_more_tv, "field 'comPatientSelectMoreTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HRegisteredPatientSelectAdapter.ViewHolderList target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at once.
        this.target = null;
        target.comCheckboxIv = null;
        target.comPatientNameTv = null;
        target.comPatientAgeTv = null;
        target.comPatientDefaultTv = null;
        target.comPatientIdCodeTv = null;
        target.comPatientSelectMoreTv = null;
    }
}
