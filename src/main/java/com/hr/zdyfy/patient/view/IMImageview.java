package com.hr.zdyfy.patient.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 消息列表里的图片 (圆角)
 */
public class IMImageview extends RoundRectImageView {

    public IMImageview(Context context) {
        super(context);
    }

    public IMImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
