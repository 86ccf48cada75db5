package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

/**
 * Tells where a downloaded file was saved. Confirm dismisses the dialog and tells the listener;
 * the other button hands the dialog to the listener.
 */
public class ProgressDialog extends Dialog {
    public interface DialogCallback {
        void onConfirm();

        void onClose(ProgressDialog dialog);
    }

    public ProgressDialog(Context context, String title, String message, final DialogCallback listener) {
        super(context);
        setContentView(R.layout.dialog_introduce_confirm);
        ((TextView) findViewById(R.id.introduce_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.introduce_dialog_message)).setText(message);
        TextView cancel = (TextView) findViewById(R.id.introduce_dialog_cancel);
        TextView confirm = (TextView) findViewById(R.id.introduce_dialog_confirm);
        cancel.setText("关闭");
        confirm.setText("确定");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose(ProgressDialog.this);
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
