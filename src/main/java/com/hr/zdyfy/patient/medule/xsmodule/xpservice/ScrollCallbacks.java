package com.hr.zdyfy.patient.medule.xsmodule.xpservice;

/**
 * Told how a service tab's list scrolls: its scroll position as it moves, the finger going down,
 * and the finger leaving it.
 */
public interface ScrollCallbacks {
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDown();

    void onUpOrCancel(ScrollState scrollState);
}
