package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.content.Context;

/**
 * A question with two buttons: confirm hands the dialog to the listener, which dismisses it;
 * cancel dismisses it.
 */
public class GuideDialog extends TwoButtonDialog {

    public interface ConfirmListener {
        void onConfirm(GuideDialog dialog);

        void onCancel();
    }

    public interface GuideDialogListener {
        void onConfirm();

        void onDismiss(GuideDialog dialog);
    }

    private final ConfirmListener listener;

    public GuideDialog(Context context, String message, ConfirmListener listener) {
        super(context, "提示", message);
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
