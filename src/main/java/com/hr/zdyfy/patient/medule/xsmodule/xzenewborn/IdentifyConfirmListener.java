package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;

/**
 * Forwards the dialog's identify request to the activity's ID card identification screen.
 */
class IdentifyConfirmListener implements ConfirmDialog4.OnConfirmListener {

    final XZEHospitalAdvanceFeeActivity activity;

    IdentifyConfirmListener(XZEHospitalAdvanceFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.openIdCardIdentify();
    }
}
