package com.hr.zdyfy.patient.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

/**
 * 底部选择对话框。type 1: 输入 (昵称), 2: 拍照/相册, 3: 提示信息 (showMessage 时弹出)。
 * 1、2 创建时即弹出; 选中的选项回调 0。
 */
public class ChoiceDialog {

    public static final int TYPE_INPUT = 1;
    public static final int TYPE_PICTURE = 2;

    private final Context context;
    private final Dialog dialog;
    private final LinearLayout content;
    private ValueCallback<Integer> cameraCallback;
    private ValueCallback<Integer> albumCallback;
    private ValueCallback<String> inputCallback;

    public ChoiceDialog(Context context, int type) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (type == TYPE_PICTURE) {
            addOption("拍照", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (cameraCallback != null) {
                        cameraCallback.onResult(0);
                    }
                }
            });
            addOption("从相册选择", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (albumCallback != null) {
                        albumCallback.onResult(0);
                    }
                }
            });
            addCancel();
            dialog.show();
        } else if (type == TYPE_INPUT) {
            final EditText input = ConfirmDialog8.createInput(context, "请输入昵称");
            content.addView(input);
            addOption("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = input.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    dialog.dismiss();
                    if (inputCallback != null) {
                        inputCallback.onResult(text);
                    }
                }
            });
            addCancel();
            dialog.show();
        }
    }

    private void addOption(String text, View.OnClickListener listener) {
        TextView option = new TextView(context);
        option.setText(text);
        option.setGravity(Gravity.CENTER);
        option.setTextColor(Color.parseColor("#333333"));
        int padding = DensityUtils.dp2px(14);
        option.setPadding(padding, padding, padding, padding);
        option.setOnClickListener(listener);
        content.addView(option);
    }

    private void addCancel() {
        addOption("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /** 第一项 (拍照) */
    public ChoiceDialog setCameraCallback(ValueCallback<Integer> callback) {
        this.cameraCallback = callback;
        return this;
    }

    /** 第二项 (相册) */
    public ChoiceDialog setAlbumCallback(ValueCallback<Integer> callback) {
        this.albumCallback = callback;
        return this;
    }

    public ChoiceDialog setInputCallback(ValueCallback<String> callback) {
        this.inputCallback = callback;
        return this;
    }

    public ChoiceDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /** 提示信息, 点 "我知道了" 关闭 */
    public void showMessage(String message) {
        TextView text = new TextView(context);
        text.setText(message);
        int padding = DensityUtils.dp2px(16);
        text.setPadding(padding, padding, padding, padding);
        content.addView(text);
        addOption("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
