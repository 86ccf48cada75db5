/*
 * Stand-in for MPAndroidChart's LineChart (the library is not available here). Only what the app
 * uses: a view declared in a layout that draws the lines of the data it is given (setData), each
 * point with its value above it and its label (the entry's data) under the chart, inside the view
 * and left out where it would overlap the label before it; without data it draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private LineData data;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        text.setColor(Color.DKGRAY);
        text.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // as the library's charts: 50dp where the layout gives no size
        int size = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE, minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
            }
        }
        float pad = text.getTextSize() * 1.5f;
        float left = pad, right = getWidth() - pad, top = pad, bottom = getHeight() - pad * 1.5f;
        float labelEnd = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            line.setColor(set.getColor());
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = maxX == minX ? (left + right) / 2 : left + (e.getX() - minX) / (maxX - minX) * (right - left);
                float y = max == min ? (top + bottom) / 2 : bottom - (e.getY() - min) / (max - min) * (bottom - top);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                line.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, line.getStrokeWidth() * 2, line);
                canvas.drawText(format(e.getY()), x, y - line.getStrokeWidth() * 3, text);
                if (e.getData() != null) {
                    // a label is kept inside the view, and left out where it would overlap the one before it
                    String label = String.valueOf(e.getData());
                    float half = text.measureText(label) / 2;
                    float labelX = Math.max(half, Math.min(getWidth() - half, x));
                    if (labelX - half >= labelEnd) {
                        canvas.drawText(label, labelX, getHeight() - text.getTextSize() / 2, text);
                        labelEnd = labelX + half + text.getTextSize() / 2;
                    }
                }
            }
            line.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, line);
        }
    }

    private static String format(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
