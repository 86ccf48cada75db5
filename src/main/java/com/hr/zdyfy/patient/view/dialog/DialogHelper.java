package com.hr.zdyfy.patient.view.dialog;

import android.content.Context;

/**
 * 确认、提交、加载对话框
 */
public class DialogHelper extends ConfirmDialog8 {

    /** 提交前的确认 */
    public void showSubmitDialog(Context context, final SubmitDialogListeners.OnSubmitListener listener) {
        show(context, "提交", "确认提交?", "确定", new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
                listener.onSubmit();
            }
        });
    }

    public LoadingDialog showLoadingDialog(Context context) {
        LoadingDialog dialog = new LoadingDialog(context, null);
        dialog.show();
        return dialog;
    }
}
