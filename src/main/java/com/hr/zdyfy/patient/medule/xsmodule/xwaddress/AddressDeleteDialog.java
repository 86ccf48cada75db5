package com.hr.zdyfy.patient.medule.xsmodule.xwaddress;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.util.callback.ValueCallback;

/**
 * The long-press menu of a receiving address: 删除 answers 0; 取消 only closes it. It shows itself.
 */
public class AddressDeleteDialog extends Dialog {

    public AddressDeleteDialog(Activity activity, final ValueCallback<Integer> callback) {
        this(activity, null, callback);
    }

    /** With a notice line above 删除 (the default address's menu), none when null. */
    protected AddressDeleteDialog(Activity activity, String notice, final ValueCallback<Integer> callback) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        if (notice != null) {
            content.addView(row(activity, notice, Color.parseColor("#666666"), pad));
        }
        TextView delete = row(activity, "删除", Color.parseColor("#FF3B30"), pad);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onResult(0);
            }
        });
        content.addView(delete);
        TextView cancel = row(activity, "取消", Color.parseColor("#999999"), pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(cancel);
        setContentView(content);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    private TextView row(Activity activity, String text, int color, int pad) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
