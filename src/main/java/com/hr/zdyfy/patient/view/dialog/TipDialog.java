package com.hr.zdyfy.patient.view.dialog;

/**
 * 提示对话框
 */
public class TipDialog extends ConfirmDialog8 {

    public interface ConfirmListener extends ConfirmDialog4.OnConfirmListener {
    }

    public interface OnConfirmListener extends ConfirmDialog4.OnConfirmListener {
    }
}
