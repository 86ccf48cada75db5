package com.hr.zdyfy.patient.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RadioGroup;

/**
 * 可拖动的悬浮按钮组: 跟随手指移动, 松手后贴到左右较近的一边 (moveToCorner)
 */
public class FreeRadioGroup extends RadioGroup {

    /** 父布局宽度, 布局后更新 */
    public int parentWidth;
    private int parentHeight;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public FreeRadioGroup(Context context) {
        this(context, null);
    }

    public FreeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getParent() instanceof View) {
            parentWidth = ((View) getParent()).getWidth();
            parentHeight = ((View) getParent()).getHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getRawX();
            downY = lastY = ev.getRawY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            dragging = Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = lastY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = Math.max(0, Math.min(parentWidth - getWidth(), getX() + ev.getRawX() - lastX));
                float y = Math.max(0, Math.min(parentHeight - getHeight(), getY() + ev.getRawY() - lastY));
                setX(x);
                setY(y);
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveToCorner();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** 贴到左右较近的一边 */
    public void moveToCorner() {
        float target = getX() + getWidth() / 2f < parentWidth / 2f ? 0 : parentWidth - getWidth();
        animate().x(target).setDuration(200).start();
    }
}
