package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The yyyy-MM-dd form the drug screens send as "date".
 */
public class DateFormatter {
    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
