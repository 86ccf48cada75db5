package com.hr.zdyfy.patient.view.dialog;

/**
 * 解绑等确认的回调
 */
public class ConfirmDialog2 {

    public interface ConfirmListener extends ConfirmDialog4.OnConfirmListener {
    }
}
