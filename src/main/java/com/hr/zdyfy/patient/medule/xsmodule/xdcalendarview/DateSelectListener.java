package com.hr.zdyfy.patient.medule.xsmodule.xdcalendarview;

/**
 * Told the day picked in the examination calendar.
 */
public interface DateSelectListener {
    void onDateSelected(CalendarAdapter.CalendarDay day);
}
