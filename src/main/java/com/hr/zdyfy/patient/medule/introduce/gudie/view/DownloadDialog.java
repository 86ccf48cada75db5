package com.hr.zdyfy.patient.medule.introduce.gudie.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

/**
 * Shows the progress of a download, with a button that hands the dialog to the listener (which
 * dismisses it). init() must run before the texts are set.
 */
public class DownloadDialog extends Dialog {
    private DialogCancelListener listener;
    private TextView tvProgress;
    private TextView tvCancel;

    public interface DialogCancelListener {
        void onCancel(DownloadDialog dialog);
    }

    public DownloadDialog(Context context, DialogCancelListener listener) {
        super(context);
        this.listener = listener;
    }

    public void init() {
        setContentView(R.layout.dialog_introduce_download);
        setCanceledOnTouchOutside(false);
        tvProgress = findViewById(R.id.introduce_download_progress);
        tvCancel = findViewById(R.id.introduce_download_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(DownloadDialog.this);
                }
            }
        });
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    public void setProgressText(String text) {
        tvProgress.setText(text);
    }
}
