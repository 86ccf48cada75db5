package com.hr.zdyfy.patient.view.dialog;

/**
 * 提交确认的回调
 */
public class SubmitDialogListeners {

    public interface OnSubmitListener {
        void onSubmit();
    }
}
