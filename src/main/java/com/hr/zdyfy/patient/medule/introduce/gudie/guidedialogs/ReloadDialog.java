package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.content.Context;

/**
 * Shows the answer of a refund request; confirming reloads the list. Confirm dismisses the dialog
 * and tells the listener; the other button hands the dialog to the listener.
 */
public class ReloadDialog extends TwoButtonDialog {
    public interface Listener {
        void onConfirm();

        void onCancel(ReloadDialog dialog);
    }

    private final Listener listener;

    public ReloadDialog(Context context, String title, String message, Listener listener) {
        super(context, title, message);
        this.listener = listener;
    }

    @Override
    protected void onCancelClick() {
        if (listener != null) {
            listener.onCancel(this);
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
