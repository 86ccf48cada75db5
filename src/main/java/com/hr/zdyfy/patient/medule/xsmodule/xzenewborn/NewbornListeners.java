package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

/**
 * Answers of the newborn screens' dialogs (ConfirmDialog8's modify form for a newborn's name or
 * visit card number).
 */
public class NewbornListeners {
    /** The change was saved on the server. */
    public interface ModifySuccessListener {
        void onModifySuccess();
    }
}
