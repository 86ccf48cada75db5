package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * The drug screens' calendar: a month title with previous/next, the weekday names, and the week of
 * the selected day, which unfolds into the whole month. Picking a day selects it and tells the
 * listener; every day shown is reported to the listener as it is laid out.
 */
public class StickyCalendar extends LinearLayout implements CalendarView.OnCalendarClickListener {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private TextView tvMonth;
    private TextView tvFold;
    private WeekView weekView;
    private MonthView monthView;
    private final Calendar selected = Calendar.getInstance();
    private boolean monthShown = false;
    private OnDateSelectedListener listener;

    public StickyCalendar(Context context) {
        this(context, null);
    }

    public StickyCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        build(context);
    }

    private void build(Context context) {
        LinearLayout title = new LinearLayout(context);
        title.setOrientation(HORIZONTAL);
        title.setGravity(Gravity.CENTER);
        TextView prev = cell(context, "<");
        tvMonth = cell(context, "");
        TextView next = cell(context, ">");
        title.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        title.addView(tvMonth, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        title.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                move(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                move(1);
            }
        });

        LinearLayout week = new LinearLayout(context);
        week.setOrientation(HORIZONTAL);
        for (String name : WEEK_NAMES) {
            week.addView(cell(context, name), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int y = selected.get(Calendar.YEAR), m = selected.get(Calendar.MONTH), d = selected.get(Calendar.DAY_OF_MONTH);
        weekView = new WeekView(context, y, m, d, Calendar.SUNDAY);
        weekView.setOnCalendarClickListener(this);
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView = new MonthView(context, y, m, d);
        monthView.setOnCalendarClickListener(this);
        monthView.setVisibility(GONE);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvFold = cell(context, "展开");
        tvFold.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                monthShown = !monthShown;
                showMode();
            }
        });
        addView(tvFold, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateTitle();
    }

    private TextView cell(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setTextColor(Color.parseColor("#333333"));
        return tv;
    }

    private void showMode() {
        weekView.setVisibility(monthShown ? GONE : VISIBLE);
        monthView.setVisibility(monthShown ? VISIBLE : GONE);
        tvFold.setText(monthShown ? "收起" : "展开");
        reportDays();
    }

    /** Moves by one month in the month grid, or one week in the week row, keeping the selection. */
    private void move(int step) {
        Calendar c = (Calendar) selected.clone();
        if (monthShown) {
            c.add(Calendar.MONTH, step);
        } else {
            c.add(Calendar.DATE, 7 * step);
        }
        select(c.getTime());
    }

    private void updateTitle() {
        tvMonth.setText(selected.get(Calendar.YEAR) + "年" + (selected.get(Calendar.MONTH) + 1) + "月");
    }

    private void select(Date date) {
        selected.setTime(date);
        int y = selected.get(Calendar.YEAR), m = selected.get(Calendar.MONTH), d = selected.get(Calendar.DAY_OF_MONTH);
        weekView.resetCalendar(getContext(), y, m, d, Calendar.SUNDAY);
        monthView.resetCalendar(getContext(), y, m, d, Calendar.SUNDAY);
        updateTitle();
        reportDays();
        if (listener != null) {
            listener.onDateSelected(date);
        }
    }

    private void reportDays() {
        if (listener == null) {
            return;
        }
        CalendarView view = monthShown ? monthView : weekView;
        CalendarManager.CalendarType type = monthShown ? CalendarManager.CalendarType.MONTH : CalendarManager.CalendarType.WEEK;
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            CalendarDay day = (CalendarDay) view.getAdapter().getItem(i);
            listener.onDayBound(type, day.getDayOfMonth(), day.getDate());
        }
    }

    @Override
    public void onCalendarItemClick(CalendarManager.CalendarType calendarType, int position, CalendarDay calendarDay) {
        if (calendarDay != null) {
            select(calendarDay.getDate());
        }
    }

    public void setCalendarListener(OnDateSelectedListener listener) {
        this.listener = listener;
        reportDays();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDayBound(CalendarManager.CalendarType type, int dayOfMonth, Date monthDate);
    }
}
