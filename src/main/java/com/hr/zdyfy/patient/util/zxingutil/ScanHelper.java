package com.hr.zdyfy.patient.util.zxingutil;

import android.app.Activity;
import android.content.Intent;

/**
 * 打开扫码页; 结果以 requestCode 272 返回, 内容在 extra "codedContent"
 */
public class ScanHelper {

    public static final int REQUEST_CODE_SCAN = 272;
    public static final String CODED_CONTENT = "codedContent";
    private static final ScanHelper INSTANCE = new ScanHelper();

    public static ScanHelper getInstance() {
        return INSTANCE;
    }

    public void startScan(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE_SCAN);
    }
}
