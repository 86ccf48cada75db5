package com.hr.zdyfy.patient.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

/**
 * Label pair for a type and a message. The type text is read from the XML attributes.
 */
public class IntroduceLayout extends LinearLayout {

	private TextView typeView, messageView;
	private String typeText;

	public IntroduceLayout(Context context) {
		super(context);
		initAttributes(context, null);
		initView(context);
	}

	public IntroduceLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
		initView(context);
	}

	public IntroduceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
		initView(context);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IntroduceItem);
		// Index 0 is a position in R.styleable.IntroduceItem.
		typeText = a.getString(0);
		a.recycle();
	}

	public void initView(Context context) {
	}

	public void setTypeText(String type){
		// Null or empty input is shown as "".
		String typeText = TextUtils.isEmpty(type) ? "" : type;
		typeView.setText(typeText);
	}

	public void setMessage(String message){
		String messageText = TextUtils.isEmpty(message) ? "" : message;
		messageView.setText(messageText);
	}
}
