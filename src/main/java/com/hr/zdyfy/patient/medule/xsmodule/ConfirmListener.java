package com.hr.zdyfy.patient.medule.xsmodule;

import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;

/** Told when a confirm dialog's confirm button is clicked. */
public interface ConfirmListener extends ConfirmDialog4.OnConfirmListener {

    void onConfirm();
}
