/*
 * Stand-in for MPAndroidChart's LineChart (the library is not available here). Only what the app
 * uses: a view that can be declared in a layout; the chart content is drawn by its caller.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
