package com.callanor.shell;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * ADB 调试检测工具类 - vivo 特殊处理版
 *
 * 针对不同厂家设备的 ADB 检测策略：
 * - 标准设备：采用三维度检测（adbd 进程 + USB 配置 + ADB 设置）
 * - vivo 特殊机型：两维度检测（adbd 进程 + USB 配置），不使用 Settings.Global 值
 */
public class AdbDetectionUtil {
    private static final String TAG = "AdbDetection";

    /**
     * 检测 ADB 调试是否已开启
     *
     * @param context Context 用于访问 ContentResolver
     * @return true 表示检测到 ADB 已开启，false 表示关闭
     */
    public static boolean isAdbEnabled(Context context) {
        // 第一步：检测 ADBD 进程是否运行
        boolean adbdRunning = isAdbdRunning();
        if (!adbdRunning) {
            Log.d(TAG, "ADBD 未运行，ADB 调试关闭");
            return false;  // adbd 未运行，肯定没有开启调试
        }

        // 第二步：检测 USB 配置是否包含 adb
        boolean usbConfigHasAdb = isUsbConfigContainsAdb();

        // 第三步：检测 ADB 设置是否开启
        boolean settingEnabled = isAdbSettingEnabled(context);

        // 检测机型：如果是 vivo 特殊机型，修改检测逻辑（不使用第三个参数）
        boolean isVivoSpecial = isVivoSpecialDevice();

        // vivo 特殊机型：只需要 adbd 和 USB 配置两个条件
        // 其他设备：需要 adbd 和（USB配置或设置中有一个）
        boolean result;
        if (isVivoSpecial) {
            // On the listed models the ADB setting is ignored, so the setting alone can never make
            // the result true.
            result = adbdRunning && usbConfigHasAdb;
            Log.d(TAG, "vivo 设备检测: adbd=" + adbdRunning + ", usbConfig=" + usbConfigHasAdb + ", result=" + result);
        } else {
            // 标准设备：三维度检测
            result = adbdRunning && (usbConfigHasAdb || settingEnabled);
            Log.d(TAG, "ADB 检测: adbd=" + adbdRunning + ", usbConfig=" + usbConfigHasAdb
                    + ", setting=" + settingEnabled + ", result=" + result);
        }

        return result;
    }

    /**
     * 检测 ADBD 进程是否在运行
     * 通过系统属性 init.svc.adbd 判断
     */
    private static boolean isAdbdRunning() {
        // A failed property read returns "stopped", so isAdbEnabled returns false whatever the USB
        // config or setting says.
        String adbdState = getSystemProperty("init.svc.adbd", "stopped");
        return "running".equals(adbdState);
    }

    /**
     * 检测 USB 配置是否包含 adb
     * 通过系统属性 sys.usb.config 判断
     */
    private static boolean isUsbConfigContainsAdb() {
        String usbConfig = getSystemProperty("sys.usb.config", "");
        // Substring match, so a list such as "mtp,adb" counts; an empty value from a failed read
        // counts as no adb.
        boolean contains = usbConfig.contains("adb");
        if (contains) {
            Log.d(TAG, "当前 USB 配置: " + usbConfig);
        }
        return contains;
    }

    /**
     * 检测系统设置中 ADB 是否开启
     *
     * @param context Context
     * @return true 表示 ADB 已开启
     */
    private static boolean isAdbSettingEnabled(Context context) {
        try {
            int adbEnabled = Settings.Global.getInt(
                    context.getContentResolver(),
                    Settings.Global.ADB_ENABLED,
                    0
            );
            // A missing setting reads as 0, and only the value 1 counts as enabled.
            return adbEnabled == 1;
        } catch (Exception e) {
            Log.d(TAG, "读取 ADB 设置异常: " + e.getMessage());
            return false;
        }
    }

    /**
     * 检测是否为 vivo 特殊机型
     *
     * @return true 表示需要使用 vivo 特殊的检测逻辑
     */
    private static boolean isVivoSpecialDevice() {
        // Locale.US keeps lowercasing independent of the device locale, so "VIVO" still matches
        // "vivo".
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.US);

        // 检测制造商：vivo
        if (!manufacturer.contains("vivo")) {
            return false;
        }

        String model = Build.MODEL.toLowerCase(Locale.US);

        // 特殊机型列表
        List<String> specialModels = Arrays.asList(
                "v2055a",
                "v2072a",
                "v2157a"
        );

        for (String special : specialModels) {
            // Uses contains rather than equals, so model names that carry extra text around a
            // listed code also match.
            if (model.contains(special)) {
                Log.d(TAG, "识别为 vivo 特殊机型: " + model);
                return true;
            }
        }

        return false;
    }

    /**
     * 获取系统属性值
     */
    private static String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection; any
            // failure falls back to the caller's default.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            Log.d(TAG, "获取系统属性异常: " + key + ", " + e.getMessage());
            return defaultValue;
        }
    }
}
