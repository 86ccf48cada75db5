package com.hr.zdyfy.patient.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 须知: 只有 "确定", 确定时回调
 */
public class NoticeDialog extends Dialog {

    public interface OnNoticeListener extends ConfirmDialog4.OnConfirmListener {
    }

    public interface DialogListener extends ConfirmDialog4.OnConfirmListener {
    }

    public NoticeDialog(Context context, String message, final OnNoticeListener listener) {
        super(context);
        ConfirmDialog8.setup(this, "温馨提示", message, null, null, "确定", new Runnable() {
            @Override
            public void run() {
                listener.onConfirm();
            }
        }, null);
        setCancelable(false);
    }
}
