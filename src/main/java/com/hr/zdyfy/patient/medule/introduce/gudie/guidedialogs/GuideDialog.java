package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

/**
 * A question with two buttons: confirm hands the dialog to the listener, which dismisses it;
 * cancel dismisses it.
 */
public class GuideDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm(GuideDialog dialog);

        void onCancel();
    }

    public interface GuideDialogListener {
        void onConfirm();

        void onDismiss(GuideDialog dialog);
    }

    public GuideDialog(Context context, String message, final ConfirmListener listener) {
        super(context);
        setContentView(R.layout.dialog_introduce_confirm);
        ((TextView) findViewById(R.id.introduce_dialog_title)).setText("提示");
        ((TextView) findViewById(R.id.introduce_dialog_message)).setText(message);
        TextView cancel = (TextView) findViewById(R.id.introduce_dialog_cancel);
        TextView confirm = (TextView) findViewById(R.id.introduce_dialog_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(GuideDialog.this);
                }
            }
        });
    }
}
