package com.hr.zdyfy.patient.view.dialog;

/**
 * 提示对话框
 */
public class HintDialog extends ConfirmDialog8 {

    public interface OnConfirmListener extends ConfirmDialog4.OnConfirmListener {
    }
}
