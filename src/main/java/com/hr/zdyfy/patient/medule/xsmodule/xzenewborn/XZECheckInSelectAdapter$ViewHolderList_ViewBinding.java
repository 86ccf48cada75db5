package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the row holder's fields when ViewHolderList calls ButterKnife.bind. Every id is required,
 * so a row layout missing one throws at holder creation.
 */
public class XZECheckInSelectAdapter$ViewHolderList_ViewBinding implements Unbinder {
    private XZECheckInSelectAdapter.ViewHolderList target;

    @UiThread
    public XZECheckInSelectAdapter$ViewHolderList_ViewBinding(
            XZECheckInSelectAdapter.ViewHolderList target, View source) {
        this.target = target;

        // bind visit_patient_checkbox_iv
        target.visitPatientCheckboxIv = Utils.findRequiredViewAsType(source,
                R.id.visit_patient_checkbox_iv,
                "field 'visitPatientCheckboxIv'", ImageView.class);
        // bind visit_patient_name
        target.visitPatientName = Utils.findRequiredViewAsType(source, R.id.visit_patient_name,
                "field 'visitPatientName'", TextView.class);
        // bind visit_patient_sex
        target.visitPatientSex = Utils.findRequiredViewAsType(source, R.id.visit_patient_sex,
                "field 'visitPatientSex'", TextView.class);
        // bind visit_patient_age
        target.visitPatientIdAge = Utils.findRequiredViewAsType(source, R.id.visit_patient_age,
                "field 'visitPatientIdAge'", TextView.class);
        // bind visit_patient_id_code
        target.visitPatientIdCode = Utils.findRequiredViewAsType(source,
                R.id.visit_patient_id_code, "field 'visitPatientIdCode'", TextView.class);
    }

    /**
     * Callable once; a second call throws. Only fields are cleared because no listeners are set
     * here.
     */
    @CallSuper
    @Override
    public void unbind() {
        XZECheckInSelectAdapter.ViewHolderList target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.visitPatientCheckboxIv = null;
        target.visitPatientName = null;
        target.visitPatientSex = null;
        target.visitPatientIdAge = null;
        target.visitPatientIdCode = null;
    }
}
