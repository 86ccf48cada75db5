package com.hr.zdyfy.patient.view.dialog;

/**
 * 须知对话框的回调
 */
public class NoticeDialog2 {

    public interface NoticeCallback extends ConfirmDialog4.OnConfirmListener {
    }
}
