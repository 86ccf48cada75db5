package com.hr.zdyfy.patient.util.utils;

import com.hr.zdyfy.patient.app.MyApplication;
import com.hr.zdyfy.patient.util.NetworkUtils;

/**
 * 头像加载条件
 */
public class AvatarUtils {

    /** 有网络时才去加载头像 */
    public static boolean canLoadAvatar() {
        return NetworkUtils.isNetworkAvailable(MyApplication.getAppContext());
    }
}
