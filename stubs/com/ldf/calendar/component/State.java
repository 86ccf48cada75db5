/*
 * Stand-in for the month calendar library (com.ldf.calendar), written from the app's calls:
 * a ViewPager of month grids whose day cells are drawn by a DayView renderer.
 */
package com.ldf.calendar.component;

public enum State {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}
