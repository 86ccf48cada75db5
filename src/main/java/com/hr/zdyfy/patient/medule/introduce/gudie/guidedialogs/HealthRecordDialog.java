package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.content.Context;

/**
 * Asks whether to fill the case description from the health record. Confirm hands the dialog to
 * the listener, which dismisses it; cancel dismisses it.
 */
public class HealthRecordDialog extends TwoButtonDialog {
    public interface HealthRecordListener {
        void onConfirm(HealthRecordDialog dialog);

        void onCancel();
    }

    private final HealthRecordListener listener;

    public HealthRecordDialog(Context context, String title, String message, HealthRecordListener listener) {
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
