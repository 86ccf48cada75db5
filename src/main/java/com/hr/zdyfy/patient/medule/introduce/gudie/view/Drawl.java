package com.hr.zdyfy.patient.medule.introduce.gudie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The nine points of a gesture password in a 3x3 grid, numbered 1 to 9 row by row. A finger
 * drawn across them joins each point it passes (once each) with a line; when it lifts, the
 * listener gets the numbers in order, e.g. "1235".
 */
public class Drawl extends View {
    private OnGestureDrawListener listener;
    private float[][] points = new float[9][2];
    private float radius;
    private List<Integer> passed = new ArrayList<>();
    private float fingerX, fingerY;
    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnGestureDrawListener {
        void onGestureDrawn(String pwd);
    }

    public Drawl(Context context, OnGestureDrawListener listener) {
        super(context);
        this.listener = listener;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(3);
        circlePaint.setColor(Color.parseColor("#999999"));
        linePaint.setStrokeWidth(6);
        linePaint.setColor(Color.parseColor("#6ECF76"));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cellW = w / 3f;
        float cellH = h / 3f;
        radius = Math.min(cellW, cellH) / 4;
        for (int i = 0; i < 9; i++) {
            points[i][0] = cellW * (i % 3) + cellW / 2;
            points[i][1] = cellH * (i / 3) + cellH / 2;
        }
    }

    private int pointAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - points[i][0];
            float dy = y - points[i][1];
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                passed.clear();
            case MotionEvent.ACTION_MOVE:
                int point = pointAt(fingerX, fingerY);
                if (point >= 0 && !passed.contains(point)) {
                    passed.add(point);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!passed.isEmpty()) {
                    StringBuilder pwd = new StringBuilder();
                    for (int p : passed) {
                        pwd.append(p + 1);
                    }
                    passed.clear();
                    invalidate();
                    if (listener != null) {
                        listener.onGestureDrawn(pwd.toString());
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                passed.clear();
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < 9; i++) {
            circlePaint.setColor(Color.parseColor(passed.contains(i) ? "#6ECF76" : "#999999"));
            canvas.drawCircle(points[i][0], points[i][1], radius, circlePaint);
        }
        for (int i = 1; i < passed.size(); i++) {
            float[] from = points[passed.get(i - 1)];
            float[] to = points[passed.get(i)];
            canvas.drawLine(from[0], from[1], to[0], to[1], linePaint);
        }
        if (!passed.isEmpty()) {
            float[] last = points[passed.get(passed.size() - 1)];
            canvas.drawLine(last[0], last[1], fingerX, fingerY, linePaint);
        }
    }
}
