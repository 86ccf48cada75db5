package com.hr.zdyfy.patient.medule.introduce.gudie.view;

/**
 * Told by PasswordView when all digits of the password are entered.
 */
public interface OnInputFinishListener {
    void onInputFinish(String psw);
}
