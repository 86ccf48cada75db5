package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

/**
 * A notice with two buttons. With a CancelCallback (a question): confirm hands the dialog to the
 * callback, cancel dismisses it. With a CancelListener (a tip): close hands the dialog to the
 * listener, confirm dismisses it.
 */
public class CancelDialog extends Dialog {

    public interface CancelCallback {
        void onConfirm(CancelDialog dialog);

        void onCancel();
    }

    public interface CancelListener {
        void onClose(CancelDialog dialog);

        void onConfirm();
    }

    private TextView cancel;
    private TextView confirm;

    private CancelDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_introduce_confirm);
        ((TextView) findViewById(R.id.introduce_dialog_title)).setText("提示");
        ((TextView) findViewById(R.id.introduce_dialog_message)).setText(message);
        cancel = (TextView) findViewById(R.id.introduce_dialog_cancel);
        confirm = (TextView) findViewById(R.id.introduce_dialog_confirm);
    }

    public CancelDialog(Context context, String message, final CancelCallback callback) {
        this(context, message);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm(CancelDialog.this);
                }
            }
        });
    }

    public CancelDialog(Context context, String message, final CancelListener listener) {
        this(context, message);
        cancel.setText("关闭");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose(CancelDialog.this);
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }
}
