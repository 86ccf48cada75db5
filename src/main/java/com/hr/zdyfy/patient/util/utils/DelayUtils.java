package com.hr.zdyfy.patient.util.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程延时执行
 */
public class DelayUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public interface DelayCallback {
        /** @param delay 延时的毫秒数 */
        void onDelay(long delay);
    }

    public static void delay(final long delay, final DelayCallback callback) {
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onDelay(delay);
            }
        }, delay);
    }
}
