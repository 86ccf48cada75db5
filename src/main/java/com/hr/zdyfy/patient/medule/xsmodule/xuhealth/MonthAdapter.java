package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;

import java.util.Calendar;

/**
 * The days of a month grid: whole weeks from the Sunday on or before the 1st to the Saturday on or
 * after the last day. month is 0-based, as in java.util.Calendar; day is the selected day.
 */
public class MonthAdapter extends CalendarDayAdapter {

    public MonthAdapter(Context context, int year, int month, int day) {
        super(context);
        Calendar selected = Calendar.getInstance();
        selected.clear();
        selected.set(year, month, day);

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        c.add(Calendar.DATE, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        Calendar last = Calendar.getInstance();
        last.clear();
        last.set(year, month, selected.getActualMaximum(Calendar.DAY_OF_MONTH));
        last.add(Calendar.DATE, Calendar.SATURDAY - last.get(Calendar.DAY_OF_WEEK));
        while (!c.after(last)) {
            addDay(c, selected, month);
            c.add(Calendar.DATE, 1);
        }
    }
}
