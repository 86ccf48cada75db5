package com.hr.zdyfy.patient.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

/**
 * Same key and value row as HorizontalTwoItemLayout, but it uses register_two_item_layout. The XML
 * key is shown unchanged, without alignment.
 */
public class RegisterTwoItemLayout extends LinearLayout {

	private TextView keyView, valueView;
	private String keyText, valueText;
	private int keyColor;

	public RegisterTwoItemLayout(Context context) {
		super(context);
		initAttributes(context, null);
		initView(context);
	}

	public RegisterTwoItemLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
		initView(context);
	}

	public RegisterTwoItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
		initView(context);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		// This reuses the HorizontalTwoItem styleable, so the XML attributes match those of
		// HorizontalTwoItemLayout. Indices 0 and 1 follow that array's order.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTwoItem);
		keyText = a.getString(0);
		valueText = a.getString(1);
		a.recycle();
	}

	public void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.register_two_item_layout, this, true);
		keyView = findViewById(R.id.two_item_key);
		valueView = findViewById(R.id.two_item_value);
		keyView.setText(keyText);

		// Resolved once. It is applied to the key only by setMessageAndKeyColor.
		keyColor = context.getResources().getColor(R.color.commonBlack);
	}

	public void setTypeText(String type){
		String typeText = TextUtils.isEmpty(type) ? "" : type;
		keyView.setText(typeText);
	}

	public void setMessage(String message){
		String messageText = TextUtils.isEmpty(message) ? "" : message;
		valueView.setText(messageText);
	}

	public void setMessageAndKeyColor(String message){
		String messageText = TextUtils.isEmpty(message) ? "" : message;
		valueView.setText(messageText);
		keyView.setTextColor(keyColor);
	}

	public void setMessageTextColor(String message, int color){
		// Null or empty input becomes "" before it is set.
		String messageText = TextUtils.isEmpty(message) ? "" : message;
		valueView.setText(messageText);
		valueView.setTextColor(color);
	}
}
