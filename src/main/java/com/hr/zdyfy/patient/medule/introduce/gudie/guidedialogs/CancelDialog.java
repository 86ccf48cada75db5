package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.content.Context;

/**
 * A notice with two buttons. With a CancelCallback (a question): confirm hands the dialog to the
 * callback, cancel dismisses it. With a CancelListener (a tip): close hands the dialog to the
 * listener, confirm dismisses it.
 */
public class CancelDialog extends TwoButtonDialog {

    public interface CancelCallback {
        void onConfirm(CancelDialog dialog);

        void onCancel();
    }

    public interface CancelListener {
        void onClose(CancelDialog dialog);

        void onConfirm();
    }

    private final boolean tip;
    private CancelCallback callback;
    private CancelListener listener;

    public CancelDialog(Context context, String message, CancelCallback callback) {
        super(context, "提示", message);
        this.tip = false;
        this.callback = callback;
    }

    public CancelDialog(Context context, String message, CancelListener listener) {
        super(context, "提示", message);
        setCancelText("关闭");
        this.tip = true;
        this.listener = listener;
    }

    @Override
    protected void onCancelClick() {
        if (tip) {
            if (listener != null) {
                listener.onClose(this);
            }
        } else {
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    @Override
    protected void onConfirmClick() {
        if (tip) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (callback != null) {
            callback.onConfirm(this);
        }
    }
}
