package com.hr.zdyfy.patient.util.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hr.zdyfy.patient.app.MyApplication;

/**
 * SharedPreferences 存取
 */
public class SpUtils {

    private static final String NAME = "hrpatient_config";
    private static final String PATIENT_INFO = "patient_info_";
    private static SpUtils instance;
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils(MyApplication.getAppContext());
        }
        return instance;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** 保存任意值：整数以 int 保存（读取用 getInt），其余以字符串保存 */
    public void put(String key, Object value) {
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else {
            putString(key, value == null ? "" : String.valueOf(value));
        }
    }

    public String get(String key) {
        return getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** 检查预约时填写的就诊人补充信息, 按就诊人保存 */
    public String getPatientInfo(String patientId) {
        return getString(PATIENT_INFO + patientId, "");
    }

    public void savePatientInfo(String patientId, String info) {
        putString(PATIENT_INFO + patientId, info);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
