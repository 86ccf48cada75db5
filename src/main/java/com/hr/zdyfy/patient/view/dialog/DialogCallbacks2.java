package com.hr.zdyfy.patient.view.dialog;

/**
 * 对话框关闭的回调
 */
public class DialogCallbacks2 {

    public interface DismissListener {
        void onDismiss();
    }
}
