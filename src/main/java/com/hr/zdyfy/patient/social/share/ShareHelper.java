package com.hr.zdyfy.patient.social.share;

import android.app.Activity;
import android.content.Intent;

/**
 * 网页链接分享 (系统分享面板): 类型 0 分享给好友, 1 分享到朋友圈
 */
public class ShareHelper {

    private static final ShareHelper INSTANCE = new ShareHelper();
    private int shareType;

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /** @param iconRes 分享卡片的图标 (系统分享面板不显示) */
    public void shareWebPage(Activity activity, String url, String title, String description, int iconRes) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + description + "\n" + url);
        activity.startActivity(Intent.createChooser(intent, shareType == 1 ? "分享到朋友圈" : "分享给好友"));
    }
}
