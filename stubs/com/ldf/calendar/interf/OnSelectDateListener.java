/*
 * Stand-in for the month calendar library (com.ldf.calendar), written from the app's calls:
 * a ViewPager of month grids whose day cells are drawn by a DayView renderer.
 */
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {

    void onSelectDate(CalendarDate date);

    /** A day of the previous (-1) or next (1) month was tapped. */
    void onSelectOtherMonth(int offset);
}
