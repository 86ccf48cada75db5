package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.content.Context;

/**
 * Tells where a downloaded file was saved. Confirm dismisses the dialog and tells the listener;
 * the other button hands the dialog to the listener.
 */
public class ProgressDialog extends TwoButtonDialog {
    public interface DialogCallback {
        void onConfirm();

        void onClose(ProgressDialog dialog);
    }

    private final DialogCallback listener;

    public ProgressDialog(Context context, String title, String message, DialogCallback listener) {
        super(context, title, message);
        setCancelText("关闭");
        this.listener = listener;
    }

    @Override
    protected void onCancelClick() {
        if (listener != null) {
            listener.onClose(this);
        }
    }

    @Override
    protected void onConfirmClick() {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
