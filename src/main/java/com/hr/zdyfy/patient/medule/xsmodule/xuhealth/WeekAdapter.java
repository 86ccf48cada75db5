package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;

import java.util.Calendar;

/**
 * The seven days of the week holding the selected day, from startOfWeek (Calendar.SUNDAY...).
 * month is 0-based, as in java.util.Calendar.
 */
public class WeekAdapter extends CalendarDayAdapter {

    public WeekAdapter(Context context, int year, int month, int day, int startOfWeek) {
        super(context);
        Calendar selected = Calendar.getInstance();
        selected.clear();
        selected.set(year, month, day);

        Calendar c = (Calendar) selected.clone();
        int back = (c.get(Calendar.DAY_OF_WEEK) - startOfWeek + 7) % 7;
        c.add(Calendar.DATE, -back);
        for (int i = 0; i < 7; i++) {
            addDay(c, selected, month);
            c.add(Calendar.DATE, 1);
        }
    }
}
