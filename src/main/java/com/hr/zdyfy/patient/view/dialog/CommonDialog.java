package com.hr.zdyfy.patient.view.dialog;

/**
 * 通用确认对话框
 */
public class CommonDialog extends ConfirmDialog8 {

    public interface OnConfirmListener extends ConfirmDialog4.OnConfirmListener {
    }
}
