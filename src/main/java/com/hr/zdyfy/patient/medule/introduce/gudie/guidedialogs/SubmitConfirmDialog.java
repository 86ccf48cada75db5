package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.content.Context;

/**
 * Asks to confirm submitting a case description. Confirm hands the dialog to the listener, which
 * dismisses it; cancel dismisses it.
 */
public class SubmitConfirmDialog extends TwoButtonDialog {
    public interface SubmitListener {
        void onConfirm(SubmitConfirmDialog dialog);

        void onCancel();
    }

    private final SubmitListener listener;

    public SubmitConfirmDialog(Context context, String title, String message, SubmitListener listener) {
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
