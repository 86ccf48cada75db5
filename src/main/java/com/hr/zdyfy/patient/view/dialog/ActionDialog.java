package com.hr.zdyfy.patient.view.dialog;

/**
 * 操作确认的回调
 */
public class ActionDialog {

    public interface ActionDialogListener extends ConfirmDialog4.OnConfirmListener {
    }
}
