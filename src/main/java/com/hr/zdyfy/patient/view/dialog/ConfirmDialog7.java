package com.hr.zdyfy.patient.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.hr.zdyfy.patient.util.callback.ValueCallback;

/**
 * 聊天页的对话框: type 1 为确认 (确认时回调 "true"), type 2 为文字输入 (回调输入内容)
 */
public class ConfirmDialog7 {

    private final Context context;
    private final int type;
    private final ValueCallback<String> callback;

    public ConfirmDialog7(Context context, int type, ValueCallback<String> callback) {
        this.context = context;
        this.type = type;
        this.callback = callback;
    }

    /** 确认对话框, message 为提示内容 */
    public void show(String message) {
        ConfirmDialog8.build(context, "温馨提示", message, null, "取消", "确定", new Runnable() {
            @Override
            public void run() {
                callback.onResult("true");
            }
        }, null).show();
    }

    /** 文字输入对话框 */
    public void show(boolean focus) {
        final EditText input = ConfirmDialog8.createInput(context, "请输入内容");
        input.setSingleLine(false);
        if (focus) {
            input.requestFocus();
        }
        ConfirmDialog8.build(context, null, null, input, "取消", "发送", new Runnable() {
            @Override
            public void run() {
                String text = input.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    callback.onResult(text);
                }
            }
        }, null).show();
    }
}
