package com.hr.zdyfy.patient.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

/**
 * Simpler label row configured from custom_layout attributes, with colours given as strings.
 */
public class CustomLinearLayout extends LinearLayout {
	private String leftText;
	private String centerText;
	private int arrowVisible;
	private int viewVisible;
	private String leftTextColor;
	private String centerTextColor;

	private ImageView arrowView;
	private View dividerView;
	private TextView leftView;
	private TextView centerView;

	public CustomLinearLayout(Context context) {
		this(context, null);
	}

	public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		// Indices are positions in the generated R.styleable.custom_layout array and must follow
		// it.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_layout);
		leftText = typedArray.getString(4);
		centerText = typedArray.getString(0);
		// The default 0 equals View.VISIBLE, so the arrow and divider show unless hidden in XML.
		arrowVisible = typedArray.getInteger(2, 0);
		viewVisible = typedArray.getInteger(3, 0);
		// Colours are strings for Color.parseColor, e.g. "#333333". A malformed value throws
		// IllegalArgumentException.
		leftTextColor = typedArray.getString(5);
		centerTextColor = typedArray.getString(1);
		typedArray.recycle();
		View view = LayoutInflater.from(context).inflate(R.layout.layout_custom, this);
		leftView = view.findViewById(R.id.tv_left);
		centerView = view.findViewById(R.id.tv_center);
		arrowView = view.findViewById(R.id.iv_right);
		dividerView = view.findViewById(R.id.view);
		setLeftText(leftText);
		setCenterText(centerText);
		setLeftTextColor(leftTextColor);
		setCenterTextColor(centerTextColor);
		setArrowVisible(arrowVisible);
		setViewVisible(viewVisible);
	}

	/**
	 * These setters do not null-check views, so the inflated layout must contain every id.
	 */
	public void setLeftText(String text) {
		leftView.setText(text);
	}

	public void setCenterText(String text) {
		centerView.setText(text);
	}

	public void setArrowVisible(int visible) {
		arrowView.setVisibility(visible);
	}

	private void setViewVisible(int visible) {
		dividerView.setVisibility(visible);
	}

	public void setLeftTextColor(String color) {
		// An empty or missing colour keeps the text view's existing colour.
		if (!TextUtils.isEmpty(color)) {
			leftView.setTextColor(Color.parseColor(color));
		}
	}

	public void setCenterTextColor(String color) {
		if (!TextUtils.isEmpty(color)) {
			centerView.setTextColor(Color.parseColor(color));
		}
	}

	/**
	 * Takes a resolved colour int instead of a string.
	 */
	public void setLeftColor(int color) {
		leftView.setTextColor(color);
	}

	public void setCenterColor(int color) {
		centerView.setTextColor(color);
	}
}
