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
import com.hr.zdyfy.patient.widget.aligntextview.AlignTextUtils;

/**
 * Row with a key label and a value label. The key text comes from the layout XML; the value is set
 * in code through the setters.
 */
public class HorizontalTwoItemLayout extends LinearLayout {

	private TextView keyView, valueView;
	private String keyText, valueText;
	private int keyColor;

	public HorizontalTwoItemLayout(Context context) {
		super(context);
		initAttributes(context, null);
		initView(context);
	}

	public HorizontalTwoItemLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
		initView(context);
	}

	public HorizontalTwoItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
		initView(context);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTwoItem);
		// Indices 0 and 1 are positions in R.styleable.HorizontalTwoItem and must follow that
		// array's order.
		keyText = a.getString(0);
		valueText = a.getString(1);
		a.recycle();
	}

	public void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.two_item_layout, this, true);
		keyView = findViewById(R.id.two_item_key);
		valueView = findViewById(R.id.two_item_value);
		// Only the XML key goes through AlignTextUtils.alignText with 5. Text passed to
		// setTypeText is shown as given.
		String keyRealText = AlignTextUtils.alignText(keyText,5);
		keyView.setText(keyRealText);
		// The color is resolved once here. setMessageAndKeyColor applies it to the key later.
		keyColor = context.getResources().getColor(R.color.commonBlack);
	}

	public void setTypeText(String type){
		String typeText = TextUtils.isEmpty(type) ? "" : type;
		keyView.setText(typeText);
	}

	public void setMessage(String message){
		// Null or empty input becomes "", so the label is cleared rather than given null.
		String messageText = TextUtils.isEmpty(message) ? "" : message;
		valueView.setText(messageText);
	}

	public void setMessageAndKeyColor(String message){
		String messageText = TextUtils.isEmpty(message) ? "" : message;
		valueView.setText(messageText);
		keyView.setTextColor(keyColor);
	}

	public void setMessageTextColor(String message, int color){
		String messageText = TextUtils.isEmpty(message) ? "" : message;
		valueView.setText(messageText);
		valueView.setTextColor(color);
	}
}
