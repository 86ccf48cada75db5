package com.hr.zdyfy.patient.view.dialog;

/**
 * 确认对话框的回调 (标题 + 内容形式)
 */
public class ConfirmDialog5 {

    public interface ConfirmCallback extends ConfirmDialog4.OnConfirmListener {
    }
}
