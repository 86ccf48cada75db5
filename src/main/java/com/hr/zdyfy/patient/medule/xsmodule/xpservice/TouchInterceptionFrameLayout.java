package com.hr.zdyfy.patient.medule.xsmodule.xpservice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The collapsible header's frame: it asks its listener whether a drag belongs to the header
 * (shouldIntercept, with the move since the finger went down) and, once taken, hands it the moves
 * (onMove, with the move since the last event) and the release.
 */
public class TouchInterceptionFrameLayout extends FrameLayout {
    private ScrollInterceptionListener listener;
    private float downX;
    private float downY;
    private float lastY;
    private boolean intercepting;

    public TouchInterceptionFrameLayout(Context context) {
        super(context);
    }

    public TouchInterceptionFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollInterceptionListener(ScrollInterceptionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (listener == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                lastY = downY;
                intercepting = false;
                listener.onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                intercepting = listener.shouldIntercept(ev, true, ev.getRawX() - downX, ev.getRawY() - downY);
                lastY = ev.getRawY();
                break;
            default:
                break;
        }
        return intercepting;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (listener == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                lastY = downY;
                listener.onDown(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float diffY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                listener.onMove(ev, ev.getRawX() - downX, diffY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                intercepting = false;
                listener.onUpOrCancel(ev);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public interface ScrollInterceptionListener {
        boolean shouldIntercept(MotionEvent ev, boolean moving, float diffX, float diffY);

        void onDown(MotionEvent ev);

        void onMove(MotionEvent ev, float diffX, float diffY);

        void onUpOrCancel(MotionEvent ev);
    }
}
