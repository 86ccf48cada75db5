package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shared cell drawing of MonthAdapter and WeekAdapter: a day number, grey outside the month shown,
 * blue for today, white on blue for the selected day.
 */
abstract class CalendarDayAdapter extends BaseAdapter {
    protected final Context context;
    protected final List<CalendarDay> days = new ArrayList<>();
    protected CalendarDay currentDay;

    CalendarDayAdapter(Context context) {
        this.context = context;
    }

    protected static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Adds the day at c, marking it against the selected day and today. */
    protected void addDay(Calendar c, Calendar selected, int month) {
        Date date = c.getTime();
        boolean isSelected = sameDay(c, selected);
        CalendarDay day = new CalendarDay(date, c.get(Calendar.MONTH) == month, sameDay(c, Calendar.getInstance()), isSelected);
        if (isSelected) {
            currentDay = day;
        }
        days.add(day);
    }

    public CalendarDay getCurrentDay() {
        return currentDay;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            int h = (int) (40 * context.getResources().getDisplayMetrics().density);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(14);
        }
        CalendarDay day = days.get(position);
        tv.setText(String.valueOf(day.getDayOfMonth()));
        if (day.isSelected()) {
            tv.setBackgroundColor(Color.parseColor("#2D8CF0"));
            tv.setTextColor(Color.WHITE);
        } else {
            tv.setBackgroundColor(Color.TRANSPARENT);
            tv.setTextColor(day.isToday() ? Color.parseColor("#2D8CF0") : day.isInMonth() ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
        return tv;
    }
}
