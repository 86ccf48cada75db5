package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

/**
 * The notice the guide screens' dialogs share: a title, a message, a cancel (left) and a confirm
 * (right) button. Each dialog says what its buttons do (onCancelClick, onConfirmClick).
 */
public abstract class TwoButtonDialog extends Dialog {
    private TextView cancel;

    protected TwoButtonDialog(Context context, String title, String message) {
        super(context);
        setContentView(R.layout.dialog_introduce_confirm);
        ((TextView) findViewById(R.id.introduce_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.introduce_dialog_message)).setText(message);
        cancel = findViewById(R.id.introduce_dialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
        findViewById(R.id.introduce_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick();
            }
        });
    }

    protected void setCancelText(String text) {
        cancel.setText(text);
    }

    protected abstract void onCancelClick();

    protected abstract void onConfirmClick();
}
