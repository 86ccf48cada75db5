package com.hr.zdyfy.patient.widget.refresh.util;

import android.content.res.Resources;

/**
 * dp 与 px 换算
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
