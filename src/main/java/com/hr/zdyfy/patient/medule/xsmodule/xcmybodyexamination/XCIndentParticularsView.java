package com.hr.zdyfy.patient.medule.xsmodule.xcmybodyexamination;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

/**
 * Description 订单详情view
 */
public class XCIndentParticularsView extends RelativeLayout {
    /**
     * Text from XML attributes, applied once in initView. setInfo and setResult change the
     * TextViews without updating these fields.
     */
    private String info, result;

    private TextView infoView, resultView;

    public XCIndentParticularsView(Context context) {
        super(context);
        readAttributes(context, null);
        initView(context);
    }

    public XCIndentParticularsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView(context);
    }

    public XCIndentParticularsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initView(context);
    }

    /**
     * Must run before initView, which copies info and result into the TextViews.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Uses indices 0 and 1 of the XSHealthRecordView styleable. An attribute not set in XML
        // yields null here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XSHealthRecordView);
        info = typedArray.getString(0);
        result = typedArray.getString(1);
        typedArray.recycle();
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.xc_indent_particulars_view, this, true);
        infoView = findViewById(R.id.view_tv_info);
        resultView = findViewById(R.id.view_tv_result);

        infoView.setText(info);
        resultView.setText(result);
    }

    public void setInfo(String text) {
        infoView.setText(text);
    }

    public void setResult(String text) {
        resultView.setText(text);
    }

}
