/*
 * Stand-in for the month calendar library (com.ldf.calendar), written from the app's calls:
 * a ViewPager of month grids whose day cells are drawn by a DayView renderer.
 */
package com.ldf.calendar.interf;

import android.graphics.Canvas;

import com.ldf.calendar.view.Day;

public interface IDayRenderer {

    void refreshContent();

    /** Draws day into its cell of the canvas. */
    void drawDay(Canvas canvas, Day day, int cellWidth, int cellHeight);

    IDayRenderer copy();
}
