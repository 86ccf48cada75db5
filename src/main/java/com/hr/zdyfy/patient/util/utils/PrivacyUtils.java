package com.hr.zdyfy.patient.util.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 个人信息脱敏与格式校验
 */
public class PrivacyUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD_15 = Pattern.compile("^\\d{15}$");
    private static final Pattern ID_CARD_18 = Pattern.compile("^\\d{17}[0-9Xx]$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /** 姓名: 张三 -> 张*, 张三丰 -> 张*丰, 欧阳娜娜 -> 欧**娜 */
    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int length = name.length();
        if (length == 1) {
            return name;
        }
        if (length == 2) {
            return name.charAt(0) + "*";
        }
        return name.charAt(0) + stars(length - 2) + name.charAt(length - 1);
    }

    /** 身份证号: 保留前 4 位和后 4 位 */
    public static String maskIdCard(String idCard) {
        return keepEnds(idCard, 4, 4);
    }

    /** 手机号: 13812345678 -> 138****5678 */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** 医保卡号: 保留前 4 位和后 4 位 */
    public static String maskMedicalCard(String card) {
        return keepEnds(card, 4, 4);
    }

    /** 手机号按手机号脱敏, 其它按姓名脱敏 */
    public static String mask(String value) {
        if (value != null && value.matches("^\\d{11,}$")) {
            return maskPhone(value);
        }
        return maskName(value);
    }

    public static boolean isPhoneNumber(CharSequence phone) {
        return phone != null && PHONE.matcher(phone.toString().trim()).matches();
    }

    /** 15 位号码, 或带正确校验位的 18 位号码 */
    public static boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String value = idCard.trim();
        if (ID_CARD_15.matcher(value).matches()) {
            return true;
        }
        if (!ID_CARD_18.matcher(value).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (value.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(value.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }

    /** 身份证号倒数第二位 (15 位为最后一位) 奇数为男, 偶数为女 */
    public static String getSexFromIdCard(String idCard) {
        if (!isIdCard(idCard)) {
            return "";
        }
        String value = idCard.trim();
        char c = value.length() == 18 ? value.charAt(16) : value.charAt(14);
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean matches(String regex, String value) {
        return value != null && Pattern.matches(regex, value);
    }

    /** 只含字母、数字和英文符号 (不含空格、汉字等) */
    public static boolean hasNoSpecialChars(String password) {
        if (password == null) {
            return false;
        }
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c < 0x21 || c > 0x7E) {
                return false;
            }
        }
        return true;
    }

    /** 数字、字母、符号至少包含两种 */
    public static boolean containsTwoCharTypes(String password) {
        if (password == null) {
            return false;
        }
        boolean digit = false, letter = false, symbol = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else {
                symbol = true;
            }
        }
        return (digit ? 1 : 0) + (letter ? 1 : 0) + (symbol ? 1 : 0) >= 2;
    }

    private static String keepEnds(String value, int head, int tail) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        if (value.length() <= head + tail) {
            return value;
        }
        return value.substring(0, head) + stars(value.length() - head - tail) + value.substring(value.length() - tail);
    }

    private static String stars(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append('*');
        }
        return builder.toString();
    }
}
