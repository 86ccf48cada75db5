package com.hr.zdyfy.patient.view.dialog;

import android.app.Activity;

import com.hr.zdyfy.patient.util.utils.ActivityStack;

/**
 * 不同意隐私政策时的确认: 确定则退出应用 (创建即弹出)
 */
public class ExitDialog {

    public ExitDialog(final Activity activity) {
        ConfirmDialog8.build(activity, "温馨提示", "不同意将无法使用本应用, 确定退出?", null, "取消", "退出", new Runnable() {
            @Override
            public void run() {
                ActivityStack.getInstance().clear();
                activity.finish();
            }
        }, null).show();
    }
}
