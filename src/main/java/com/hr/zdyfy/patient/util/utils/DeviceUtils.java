package com.hr.zdyfy.patient.util.utils;

import android.provider.Settings;
import android.text.TextUtils;

import com.hr.zdyfy.patient.app.MyApplication;

/**
 * 设备信息
 */
public class DeviceUtils {

    /** 设备号 (ANDROID_ID) */
    public static String getDeviceNo() {
        String id = Settings.Secure.getString(MyApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "" : id;
    }
}
