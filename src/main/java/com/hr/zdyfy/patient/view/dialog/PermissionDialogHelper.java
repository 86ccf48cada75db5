package com.hr.zdyfy.patient.view.dialog;

/**
 * 权限被拒后的提示对话框的回调: 确认 (去设置) 或取消
 */
public class PermissionDialogHelper {

    public interface PermissionDialogListener extends ConfirmDialog4.OnConfirmListener {
        default void onSettings() {
            onConfirm();
        }
    }
}
