package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import java.util.Calendar;
import java.util.Date;

/**
 * One cell of the drug calendar: its date, and whether it lies in the month shown, is today, or is
 * the selected day.
 */
public class CalendarDay {
    private final Date date;
    private final boolean inMonth;
    private final boolean today;
    private final boolean selected;

    public CalendarDay(Date date, boolean inMonth, boolean today, boolean selected) {
        this.date = date;
        this.inMonth = inMonth;
        this.today = today;
        this.selected = selected;
    }

    public Date getDate() {
        return date;
    }

    public int getDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public boolean isInMonth() {
        return inMonth;
    }

    public boolean isToday() {
        return today;
    }

    public boolean isSelected() {
        return selected;
    }
}
