package com.hr.zdyfy.patient.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

/**
 * 左侧标签、右侧内容的一行, 底部有分割线; 标签来自 XML 的 keyText
 */
public class HorizontalTwoItemBottomLineLayout extends LinearLayout {

    private final TextView keyView;
    private final TextView valueView;

    public HorizontalTwoItemBottomLineLayout(Context context) {
        this(context, null);
    }

    public HorizontalTwoItemBottomLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dp2px(12);
        row.setPadding(padding, padding, padding, padding);
        keyView = new TextView(context);
        keyView.setTextColor(Color.parseColor("#666666"));
        valueView = new TextView(context);
        valueView.setTextColor(Color.parseColor("#333333"));
        valueView.setGravity(Gravity.END);
        row.addView(keyView);
        row.addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(row);
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTwoItem);
        keyView.setText(a.getString(R.styleable.HorizontalTwoItem_keyText));
        valueView.setText(a.getString(R.styleable.HorizontalTwoItem_valueText));
        a.recycle();
    }

    public void setMessage(String message) {
        valueView.setText(TextUtils.isEmpty(message) ? "" : message);
    }

    public void setMessageWithColor(String message, int color) {
        setMessage(message);
        valueView.setTextColor(color);
    }

    public void setKeyValue(String key, String value) {
        keyView.setText(TextUtils.isEmpty(key) ? "" : key);
        setMessage(value);
    }
}
