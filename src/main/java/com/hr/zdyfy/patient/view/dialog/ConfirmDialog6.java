package com.hr.zdyfy.patient.view.dialog;

/**
 * 核对就诊人信息的回调: 未修改时 onConfirm, 修改后 onConfirmEdited
 */
public class ConfirmDialog6 {

    public interface ConfirmCallback extends ConfirmDialog4.OnConfirmListener {
        void onConfirmEdited(String patientName, String sex, String idCard);
    }
}
