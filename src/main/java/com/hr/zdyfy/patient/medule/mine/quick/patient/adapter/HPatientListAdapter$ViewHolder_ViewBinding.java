package com.hr.zdyfy.patient.medule.mine.quick.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the holder's fields by view id. findRequiredViewAsType throws if the id is missing or the
 * view has the wrong type, and the error message names the field.
 */
public class HPatientListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HPatientListAdapter.ViewHolder target;

    @UiThread
    public HPatientListAdapter$ViewHolder_ViewBinding(HPatientListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.comPatientNameTv = Utils.findRequiredViewAsType(source, R.id.com_patient_name_tv, "field 'comPatientNameTv'", TextView.class);
        target.comPatientSexTv = Utils.findRequiredViewAsType(source, R.id.com_patient_sex_tv, "field 'comPatientSexTv'", TextView.class);
        target.comPatientAgeTv = Utils.findRequiredViewAsType(source, R.id.com_patient_age_tv, "field 'comPatientAgeTv'", TextView.class);
        target.comPatientIdCodeTv = Utils.findRequiredViewAsType(source, R.id.com_patient_id_code_tv, "field 'comPatientIdCodeTv'", TextView.class);
        target.comPatientPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.com_patient_phone_num_tv, "field 'comPatientPhoneNumTv'", TextView.class);
        target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
        target.comDefaultPatientTv = Utils.findRequiredViewAsType(source, R.id.com_default_patient_tv, "field 'comDefaultPatientTv'", TextView.class);
        target.comUnbindPatientTv = Utils.findRequiredViewAsType(source, R.id.com_unbind_patient_tv, "field 'comUnbindPatientTv'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'ivBarCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Each binding can be cleared only once. The target is dropped first, so a second call
        // finds null and throws.
        HPatientListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder's view fields are nulled so it no longer refers to the views. rootView is not
        // touched because this class did not assign it.
        target.comPatientNameTv = null;
        target.comPatientSexTv = null;
        target.comPatientAgeTv = null;
        target.comPatientIdCodeTv = null;
        target.comPatientPhoneNumTv = null;
        target.tvVerified = null;
        target.comDefaultPatientTv = null;
        target.comUnbindPatientTv = null;
        target.ivQrCode = null;
        target.ivBarCode = null;
    }
}
