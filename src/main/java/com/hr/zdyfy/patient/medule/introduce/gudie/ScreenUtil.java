package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.res.Resources;

/**
 * Screen size helper of the body map.
 */
public class ScreenUtil {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
