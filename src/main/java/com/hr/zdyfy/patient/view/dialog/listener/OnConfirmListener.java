package com.hr.zdyfy.patient.view.dialog.listener;

import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;

/**
 * 确认对话框的回调
 */
public interface OnConfirmListener extends ConfirmDialog4.OnConfirmListener {
}
