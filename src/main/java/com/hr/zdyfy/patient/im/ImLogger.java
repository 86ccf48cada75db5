package com.hr.zdyfy.patient.im;

import android.util.Log;

/** The IM's log. */
public class ImLogger {

    private static final ImLogger INSTANCE = new ImLogger();

    public static ImLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("ImLogger", message);
    }
}
