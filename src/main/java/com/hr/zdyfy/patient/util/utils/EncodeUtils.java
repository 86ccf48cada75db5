package com.hr.zdyfy.patient.util.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 二维码内容中的字段编码 (UTF-8 的 Base64, null 为 "")
 */
public class EncodeUtils {

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
