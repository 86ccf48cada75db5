package com.hr.zdyfy.patient.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.hr.zdyfy.patient.medule.xsmodule.ConfirmListener;
import com.hr.zdyfy.patient.util.callback.ValueCallback;

/**
 * 确认对话框 (链式设置标题、内容、按钮文字, show 时给出回调); 只在确认时回调
 */
public class ConfirmDialog9 {

    private final Context context;
    private String title;
    private String message;
    private String positiveText = "确定";
    private String negativeText = "取消";
    private Dialog dialog;

    public ConfirmDialog9(Context context) {
        this.context = context;
    }

    public ConfirmDialog9 setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog9 setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog9 setPositiveText(String text) {
        this.positiveText = text;
        return this;
    }

    public ConfirmDialog9 setNegativeText(String text) {
        this.negativeText = text;
        return this;
    }

    /** 确认时回调 true */
    public ConfirmDialog9 show(final ValueCallback<Boolean> callback) {
        return show(new Runnable() {
            @Override
            public void run() {
                callback.onResult(true);
            }
        });
    }

    public ConfirmDialog9 show(final ConfirmDialog4.OnConfirmListener listener) {
        return show(new Runnable() {
            @Override
            public void run() {
                listener.onConfirm();
            }
        });
    }

    public ConfirmDialog9 show(final ConfirmListener listener) {
        return show(new Runnable() {
            @Override
            public void run() {
                listener.onConfirm();
            }
        });
    }

    private ConfirmDialog9 show(Runnable onConfirm) {
        dialog = ConfirmDialog8.build(context, title, message, null, negativeText, positiveText, onConfirm, null);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
