package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

/**
 * The two shapes the drug calendar takes: a single week row, or the whole month grid.
 */
public class CalendarManager {
    public enum CalendarType {
        WEEK,
        MONTH
    }
}
