package com.hr.zdyfy.patient.medule.xsmodule.xdcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * One month of the examination calendar: its title and its weeks, Sunday first. A day that can be
 * picked shows the adapter's label under its number.
 */
public class DayView extends LinearLayout {
    private final CalendarAdapter adapter;
    private final TextView tvTitle;
    private final LinearLayout weeks;

    public DayView(Context context, CalendarAdapter adapter) {
        super(context);
        this.adapter = adapter;
        setOrientation(VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        int pad = dp(10);
        tvTitle.setPadding(0, pad, 0, pad);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    /** Lays out the month (0-based) of the year. */
    public void setMonth(int year, int month) {
        tvTitle.setText(year + "年" + (month + 1) + "月");
        weeks.removeAllViews();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        int lead = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int count = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < lead + count; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                weeks.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, dp(6), 0, dp(6));
            if (cell >= lead) {
                bindDay(tv, new CalendarAdapter.CalendarDay(year, month, cell - lead + 1));
            }
            row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        while (row != null && row.getChildCount() < 7) {
            row.addView(new View(getContext()), new LayoutParams(0, 1, 1));
        }
    }

    private void bindDay(TextView tv, final CalendarAdapter.CalendarDay day) {
        boolean enabled = adapter.isEnabled(day);
        String label = adapter.getLabel();
        tv.setText(enabled && label.length() > 0 ? day.day + "\n" + label : String.valueOf(day.day));
        if (adapter.isSelected(day)) {
            tv.setBackgroundColor(adapter.selectedDayBackground);
            tv.setTextColor(adapter.dayTextColor);
        } else {
            tv.setBackgroundColor(Color.TRANSPARENT);
            tv.setTextColor(enabled ? adapter.dayTextColor : adapter.disabledDayTextColor);
        }
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.onDayClick(day);
            }
        });
    }
}
