package com.hr.zdyfy.patient.util.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.hr.zdyfy.patient.app.MyApplication;

/**
 * 吐司
 */
public class ToastUtils {

    private static Toast toast;

    public static void show(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApplication.getAppContext(), message, duration);
        toast.show();
    }
}
