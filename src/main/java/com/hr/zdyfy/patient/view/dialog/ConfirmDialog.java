package com.hr.zdyfy.patient.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 确认对话框
 */
public class ConfirmDialog extends ConfirmDialog8 {

    public interface ConfirmCallback extends ConfirmDialog4.OnConfirmListener {
    }

    public interface ConfirmListener extends ConfirmDialog4.OnConfirmListener {
    }

    public interface OnConfirmListener extends ConfirmDialog4.OnConfirmListener {
    }

    /** 退出登录确认: 确认时把对话框交给回调, 由回调关闭 */
    public interface ConfirmDialogListener {
        void onConfirm(ConfirmDialog dialog);

        void onCancel();
    }

    private Dialog exitDialog;

    public void show(Context context, final ConfirmDialogListener listener) {
        exitDialog = build(context, "温馨提示", "确定退出登录?", null, "取消", "确定", new Runnable() {
            @Override
            public void run() {
                listener.onConfirm(ConfirmDialog.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
        exitDialog.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }
}
