package com.hr.zdyfy.patient.medule.xsmodule.xpservice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * A service tab's article list that reports its scrolling to the callbacks: its scroll offset as
 * it moves, the finger going down, and which way it was moving when the finger left. At the top of
 * the list it lets the header's interception layout take a drag.
 */
public class ObservableRecyclerView extends RecyclerView implements ScrollableView {
    private ScrollCallbacks callbacks;
    private ViewGroup touchInterceptionViewGroup;
    private int scrollY;
    private int prevScrollY;
    private boolean firstScroll;
    private boolean dragging;

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScrollViewCallbacks(ScrollCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        this.touchInterceptionViewGroup = viewGroup;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        prevScrollY = scrollY;
        scrollY += dy;
        if (callbacks != null) {
            callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        }
        firstScroll = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                firstScroll = true;
                dragging = true;
                if (touchInterceptionViewGroup != null && !canScrollVertically(-1)) {
                    // At the top the header may take the drag.
                    touchInterceptionViewGroup.requestDisallowInterceptTouchEvent(false);
                }
                if (callbacks != null) {
                    callbacks.onDown();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (callbacks != null) {
                    callbacks.onUpOrCancel(scrollY > prevScrollY ? ScrollState.UP
                            : scrollY < prevScrollY ? ScrollState.DOWN : ScrollState.STOP);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
