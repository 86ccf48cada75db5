package com.hr.zdyfy.patient.util.callback;

import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;

/**
 * 确认/取消回调
 */
public interface ConfirmCallback extends ConfirmDialog4.OnConfirmListener {
    void onCancel();
}
