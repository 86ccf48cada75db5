package com.hr.zdyfy.patient.observer;

/**
 * The cancel hook of a LoadingDialog: called when the user cancels the dialog, so the running
 * request is disposed.
 */
public interface ActionListener {

    void cancelRequest();
}
