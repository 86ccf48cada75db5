/*
 * Stand-in for the month calendar library (com.ldf.calendar), written from the app's calls:
 * a ViewPager of month grids whose day cells are drawn by a DayView renderer.
 */
package com.ldf.calendar.model;

import java.util.Calendar;
import java.util.Locale;

public class CalendarDate {

    public int year;
    /** 1-12 */
    public int month;
    public int day;

    /** Today. */
    public CalendarDate() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public String toString() {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }
}
