package com.hr.zdyfy.patient.medule.xsmodule.xpservice;

import android.view.ViewGroup;

/**
 * A service tab's list (the view with id scroll) that reports its scrolling and hands drags to the
 * collapsible header's TouchInterceptionFrameLayout.
 */
public interface ScrollableView {
    void setScrollViewCallbacks(ScrollCallbacks callbacks);

    void setTouchInterceptionViewGroup(ViewGroup viewGroup);
}
