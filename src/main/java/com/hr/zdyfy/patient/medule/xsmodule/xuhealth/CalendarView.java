package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.widget.GridView;

public class CalendarView extends GridView {
    public CalendarView(Context context) {
        super(context);
    }

    public void refresh() {
    }

    /**
     * position is the cell index in the grid; the day is the adapter item at that index.
     */
    public interface OnCalendarClickListener {
        void onCalendarItemClick(CalendarManager.CalendarType calendarType, int position, CalendarDay calendarDay);
    }
}
