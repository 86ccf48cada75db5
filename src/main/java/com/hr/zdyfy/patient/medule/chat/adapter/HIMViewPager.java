package com.hr.zdyfy.patient.medule.chat.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The pager of the picture preview. A zoomed picture can hand it a touch of two pointers it can't
 * follow; that touch is ignored instead of ending the screen.
 */
public class HIMViewPager extends ViewPager {

    public HIMViewPager(Context context) {
        super(context);
    }

    public HIMViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
