package com.hr.zdyfy.patient.view.dialog;

/**
 * 确认对话框的回调
 */
public class DialogCallback {

    public interface OnConfirmListener extends ConfirmDialog4.OnConfirmListener {
    }
}
