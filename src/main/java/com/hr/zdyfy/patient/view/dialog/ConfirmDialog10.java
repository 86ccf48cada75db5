package com.hr.zdyfy.patient.view.dialog;

/**
 * 日期确认的回调
 */
public class ConfirmDialog10 {

    public interface DialogListener extends ConfirmDialog4.OnConfirmListener {
    }
}
