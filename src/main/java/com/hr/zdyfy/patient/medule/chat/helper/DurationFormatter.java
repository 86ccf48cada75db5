package com.hr.zdyfy.patient.medule.chat.helper;

import java.util.Locale;

/** A call's length in seconds as "mm:ss". */
public class DurationFormatter {

    public static String format(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
