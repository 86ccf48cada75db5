package com.hr.zdyfy.patient.medule.xsmodule;

/** Told when a confirm dialog's confirm button is clicked. */
public interface ConfirmListener {

    void onConfirm();
}
