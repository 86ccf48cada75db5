package com.hr.zdyfy.patient.view.dialog;

/**
 * 确认对话框的回调
 */
public class ConfirmDialog3 {

    public interface OnConfirmListener extends ConfirmDialog4.OnConfirmListener {
    }
}
