package com.hr.zdyfy.patient.util;

import com.hr.zdyfy.patient.util.utils.SpUtils;

/**
 * 版本更新标记 (设置页的新版本提示、我的页和底部栏的红点)
 */
public class ConfigUtils {

    private static final String KEY_UPDATE = "update_available";
    private static final ConfigUtils INSTANCE = new ConfigUtils();

    public static ConfigUtils getInstance() {
        return INSTANCE;
    }

    public void setUpdateAvailable(boolean available) {
        SpUtils.getInstance().putBoolean(KEY_UPDATE, available);
    }

    public boolean hasNewVersion() {
        return SpUtils.getInstance().getBoolean(KEY_UPDATE, false);
    }
}
