package com.hr.zdyfy.patient.util;

/**
 * 防止连续点击: 全局共用的上次点击时间
 */
public class ClickGuard {

    private static long lastClickTime;

    public static long getLastClickTime() {
        return lastClickTime;
    }

    public static void setLastClickTime(long time) {
        lastClickTime = time;
    }
}
