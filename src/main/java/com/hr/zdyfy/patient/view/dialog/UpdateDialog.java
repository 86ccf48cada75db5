package com.hr.zdyfy.patient.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.hr.zdyfy.patient.bean.InquireUpdateBean;

/**
 * 新版本提示: 强制更新时只有 "立即更新" 且不能关闭
 */
public class UpdateDialog extends Dialog {

    public interface OnUpdateListener {
        void onUpdate();
    }

    public UpdateDialog(Context context, InquireUpdateBean info, boolean force, int themeResId, final OnUpdateListener listener) {
        super(context, themeResId);
        String message = "发现新版本 " + ConfirmDialog8.nullToEmpty(info.getApkVersionName())
                + (force ? "\n" + ConfirmDialog8.nullToEmpty(info.getForceUpdateReason()) : "");
        ConfirmDialog8.setup(this, "版本更新", message, null, force ? null : "以后再说", "立即更新", new Runnable() {
            @Override
            public void run() {
                listener.onUpdate();
            }
        }, null);
        setCancelable(!force);
    }

    public void showDialog() {
        show();
    }
}
