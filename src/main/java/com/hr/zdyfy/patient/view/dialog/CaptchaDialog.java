package com.hr.zdyfy.patient.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

/**
 * 图形验证码: 显示服务端给出的验证码, 用户照着输入, 确认时回调输入内容
 */
public class CaptchaDialog {

    private final TextView codeView;
    private final EditText input;
    private final Dialog dialog;
    private ValueCallback<String> callback;

    public CaptchaDialog(Context context, String validateNum) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        codeView = new TextView(context);
        codeView.setGravity(Gravity.CENTER);
        codeView.setTextSize(22);
        codeView.setLetterSpacing(0.3f);
        codeView.setTextColor(Color.parseColor("#333333"));
        codeView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        codeView.setText(validateNum);
        input = ConfirmDialog8.createInput(context, "请输入图中验证码");
        content.addView(codeView);
        content.addView(input);
        dialog = ConfirmDialog8.build(context, "请输入验证码", null, content, "取消", "确定", new Runnable() {
            @Override
            public void run() {
                String code = input.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                if (callback != null) {
                    callback.onResult(code);
                }
            }
        }, null);
        dialog.show();
    }

    public CaptchaDialog setCallback(ValueCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    /** 换一个验证码并清空输入 */
    public void setValidateNum(String validateNum) {
        codeView.setText(validateNum);
        input.setText("");
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
