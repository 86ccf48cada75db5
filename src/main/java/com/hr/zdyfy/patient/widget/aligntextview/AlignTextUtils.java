package com.hr.zdyfy.patient.widget.aligntextview;

/**
 * 标签两端对齐: 在字间补空白, 使文字占满 count 个汉字宽度 (如 "姓名" -> "姓   名")
 */
public class AlignTextUtils {

    /** 半个汉字宽的空格 */
    private static final char EN_SPACE = '\u2002';

    public static String alignText(String text, int count) {
        if (text == null) {
            return "";
        }
        int length = text.length();
        if (length <= 1 || length >= count) {
            return text;
        }
        int gaps = length - 1;
        int halves = (count - length) * 2;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(text.charAt(i));
            if (i < gaps) {
                int spaces = halves / gaps + (i < halves % gaps ? 1 : 0);
                for (int k = 0; k < spaces; k++) {
                    builder.append(EN_SPACE);
                }
            }
        }
        return builder.toString();
    }
}
