/*
 * Stand-in for the month calendar library (com.ldf.calendar), written from the app's calls:
 * a ViewPager of month grids whose day cells are drawn by a DayView renderer.
 */
package com.ldf.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;

/** One month: 6 rows x 7 columns, weeks starting on Sunday or Monday. */
@SuppressLint("ViewConstructor")
public class Calendar extends View {

    private static final int ROWS = 6;
    private static final int COLS = 7;
    private final OnSelectDateListener listener;
    private final CalendarAttr.WeekArrayType weekType;
    private final IDayRenderer renderer;
    private final Day[][] days = new Day[ROWS][COLS];
    private CalendarDate seedDate = new CalendarDate();
    private CalendarDate selected;

    public Calendar(Context context, OnSelectDateListener listener, CalendarAttr.WeekArrayType weekType, IDayRenderer renderer) {
        super(context);
        this.listener = listener;
        this.weekType = weekType;
        this.renderer = renderer;
        build();
    }

    /** The month shown (day 1 of it). */
    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public void showMonth(CalendarDate seed) {
        seedDate = new CalendarDate(seed.year, seed.month, 1);
        build();
        invalidate();
    }

    private void build() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(seedDate.year, seedDate.month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        if (weekType == CalendarAttr.WeekArrayType.Monday) {
            offset = (offset + 6) % 7;
        }
        first.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                CalendarDate date = new CalendarDate(first.get(java.util.Calendar.YEAR),
                        first.get(java.util.Calendar.MONTH) + 1, first.get(java.util.Calendar.DAY_OF_MONTH));
                State state;
                int compare = (date.year * 12 + date.month) - (seedDate.year * 12 + seedDate.month);
                if (compare < 0) {
                    state = State.PAST_MONTH;
                } else if (compare > 0) {
                    state = State.NEXT_MONTH;
                } else if (selected != null && date.toString().equals(selected.toString())) {
                    state = State.SELECT;
                } else {
                    state = State.CURRENT_MONTH;
                }
                days[row][col] = new Day(state, date, row, col);
                first.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellWidth = getWidth() / COLS;
        int cellHeight = getHeight() / ROWS;
        if (cellWidth <= 0 || cellHeight <= 0) {
            return;
        }
        for (Day[] row : days) {
            for (Day day : row) {
                renderer.drawDay(canvas, day, cellWidth, cellHeight);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int col = Math.min(COLS - 1, (int) (event.getX() / (getWidth() / COLS)));
            int row = Math.min(ROWS - 1, (int) (event.getY() / (getHeight() / ROWS)));
            Day day = days[row][col];
            if (day.getState() == State.PAST_MONTH) {
                listener.onSelectOtherMonth(-1);
            } else if (day.getState() == State.NEXT_MONTH) {
                listener.onSelectOtherMonth(1);
            } else {
                selected = day.getDate();
                build();
                invalidate();
                listener.onSelectDate(day.getDate());
            }
        }
        return true;
    }
}
