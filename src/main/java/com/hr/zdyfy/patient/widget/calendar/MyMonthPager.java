package com.hr.zdyfy.patient.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.ldf.calendar.view.MonthPager;

public class MyMonthPager extends MonthPager {
    private boolean defaultDispatch = true;
    private int orientation = 0;
    private int downX;

    public MyMonthPager(Context context) {
        super(context);
    }

    public MyMonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (defaultDispatch) {
            return super.dispatchTouchEvent(ev);
        }
        // This filter runs only after setOrientationAndEnable(..., false); the drag is measured
        // from the down position.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int movnX = (int) ev.getX();
                int moveValue = movnX - downX;
                Log.e("666", "moveValue===" + moveValue);
                // Orientation 1 drops rightward move events, -1 leftward ones, 0 none; down and up
                // events always pass.
                if (moveValue > 0 && orientation == 1) {
                    return false;
                }
                if (moveValue < 0 && orientation == -1) {
                    return false;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Passing true restores plain dispatch and orientation is then ignored.
     */
    public void setOrientationAndEnable(int orientation, boolean enable) {
        this.defaultDispatch = enable;
        this.orientation = orientation;
    }
}
