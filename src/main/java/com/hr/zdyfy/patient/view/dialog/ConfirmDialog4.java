package com.hr.zdyfy.patient.view.dialog;

/**
 * 对话框按钮回调的统一接口: 确认必有, 取消可选 (其它对话框的确认回调都继承它)
 */
public class ConfirmDialog4 {

    public interface OnConfirmListener {
        void onConfirm();

        default void onCancel() {
        }
    }
}
