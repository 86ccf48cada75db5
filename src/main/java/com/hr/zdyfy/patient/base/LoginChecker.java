package com.hr.zdyfy.patient.base;

import android.text.TextUtils;

import com.hr.zdyfy.patient.app.MyApplication;

/** Whether an account is logged in: the session holds its token. */
public class LoginChecker {

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(UserSession.getInstance(MyApplication.getAppContext()).getToken());
    }
}
