package com.hr.zdyfy.patient.view.dialog;

/**
 * 对话框回调
 */
public class DialogCallbacks {

    public interface ConfirmListener extends ConfirmDialog4.OnConfirmListener {
    }

    public interface ConfirmCallback extends ConfirmDialog4.OnConfirmListener {
    }

    public interface OnConfirmListener extends ConfirmDialog4.OnConfirmListener {
    }

    /** 说明类对话框的 "知道了" */
    public interface ActionListener {
        void onAction();
    }
}
