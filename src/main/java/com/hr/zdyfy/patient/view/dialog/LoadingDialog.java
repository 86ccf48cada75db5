package com.hr.zdyfy.patient.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

/**
 * 请求中的加载框; 用户取消 (返回键) 时通知 listener 取消请求
 */
public class LoadingDialog extends Dialog {

    private final ActionListener listener;
    private final TextView messageView;

    public LoadingDialog(Context context, ActionListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(16);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(DensityUtils.dp2px(8));
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setText(R.string.loading_notice);
        messageView.setPadding(0, DensityUtils.dp2px(8), 0, 0);
        layout.addView(messageView);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCanceledOnTouchOutside(false);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (LoadingDialog.this.listener != null) {
                    LoadingDialog.this.listener.cancelRequest();
                }
            }
        });
    }

    public LoadingDialog(Context context, ActionListener listener, boolean cancelable) {
        this(context, listener);
        setCancelable(cancelable);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }
}
