package com.hr.zdyfy.patient.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

/**
 * 健康档案的一项: 左侧项目名 (info), 右侧结果 (result)
 */
public class XSMyHealthRecordView extends LinearLayout {

    private final TextView resultView;

    public XSMyHealthRecordView(Context context) {
        this(context, null);
    }

    public XSMyHealthRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dp2px(12);
        setPadding(padding, padding, padding, padding);
        TextView infoView = new TextView(context);
        infoView.setTextColor(Color.parseColor("#333333"));
        resultView = new TextView(context);
        resultView.setTextColor(Color.parseColor("#999999"));
        resultView.setGravity(Gravity.END);
        addView(infoView);
        addView(resultView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XSHealthRecordView);
        infoView.setText(a.getString(R.styleable.XSHealthRecordView_info));
        resultView.setText(a.getString(R.styleable.XSHealthRecordView_result));
        a.recycle();
    }

    public void setResult(String result) {
        resultView.setText(TextUtils.isEmpty(result) ? "" : result);
    }
}
