package com.hr.zdyfy.patient.util.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtils {

    /** null 转为 "", 其它转为字符串 */
    public static String nullToEmpty(Object value) {
        return value == null ? "" : value.toString();
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /** 金额保留两位小数, 空值或非数字返回 "0.00" */
    public static String formatMoney(Object value) {
        BigDecimal amount = toDecimal(value);
        return String.format(Locale.CHINA, "%.2f", amount == null ? BigDecimal.ZERO : amount);
    }

    /** 带正号的金额, 如 "+12.50" */
    public static String formatPositiveAmount(Object value) {
        return "+" + formatMoney(value);
    }

    /** 带负号的金额, 如 "-12.50" */
    public static String formatNegativeAmount(Object value) {
        return "-" + formatMoney(value);
    }

    /** 性别: 1 男, 2 女; 其它按原文显示 */
    public static String getSexText(Object sex) {
        String value = nullToEmpty(sex).trim();
        if ("1".equals(value)) {
            return "男";
        } else if ("2".equals(value)) {
            return "女";
        } else if ("0".equals(value)) {
            return "未知";
        }
        return value;
    }

    /** 交易类型: 1 支付宝, 2 微信, 3 银联; 其它按原文显示 */
    public static String getTransTypeName(Object transType) {
        String value = nullToEmpty(transType).trim();
        if ("1".equals(value)) {
            return "支付宝";
        } else if ("2".equals(value)) {
            return "微信";
        } else if ("3".equals(value)) {
            return "银联";
        }
        return value;
    }

    /** 账号、密码在提交前的编码 (UTF-8 的 Base64) */
    public static String encrypt(String value) {
        if (value == null) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    private static BigDecimal toDecimal(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Number) {
            return new BigDecimal(value.toString());
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
