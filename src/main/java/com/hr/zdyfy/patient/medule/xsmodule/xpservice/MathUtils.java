package com.hr.zdyfy.patient.medule.xsmodule.xpservice;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Small helpers of the collapsible service header.
 */
public class MathUtils {

    /** value held within [min, max]. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Runs the task once, after the view's next layout pass. */
    public static void addOnGlobalLayoutListener(final View view, final Runnable task) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                task.run();
            }
        });
    }
}
