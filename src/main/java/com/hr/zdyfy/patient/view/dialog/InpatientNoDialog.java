package com.hr.zdyfy.patient.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.util.utils.ToastUtils;

/**
 * 住院号输入; 确认时把住院号交给回调 (由页面提交, 失败时 showError)
 */
public class InpatientNoDialog {

    public interface InpatientNoListener {
        void onConfirm(String inpatientNo);
    }

    private final Dialog dialog;
    private final TextView errorView;

    public InpatientNoDialog(Context context, String inpatientNo, final InpatientNoListener listener) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final EditText input = ConfirmDialog8.createInput(context, "请输入住院号");
        input.setText(inpatientNo);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(View.GONE);
        content.addView(input);
        content.addView(errorView);
        dialog = ConfirmDialog8.build(context, "住院号", null, content, "取消", "确定", new Runnable() {
            @Override
            public void run() {
                String value = input.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.show("请输入住院号");
                    return;
                }
                listener.onConfirm(value);
            }
        }, null);
    }

    public void show() {
        errorView.setVisibility(View.GONE);
        dialog.show();
    }

    /** 显示服务端返回的错误, 对话框保持打开 */
    public void showError(String message) {
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
