package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.content.Context;

/**
 * Asks to confirm a refund request. Confirm hands the dialog to the listener, which dismisses it;
 * cancel dismisses it.
 */
public class CheckDialog extends TwoButtonDialog {
    public interface Listener {
        void onConfirm(CheckDialog dialog);

        void onCancel();
    }

    private final Listener listener;

    public CheckDialog(Context context, String title, String message, Listener listener) {
        super(context, title, message);
        this.listener = listener;
    }

    @Override
    protected void onCancelClick() {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    protected void onConfirmClick() {
        if (listener != null) {
            listener.onConfirm(this);
        }
    }
}
