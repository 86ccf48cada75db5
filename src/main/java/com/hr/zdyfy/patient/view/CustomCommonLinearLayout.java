package com.hr.zdyfy.patient.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;

/**
 * Row with an optional left sign, a left label, a centre text with hint, a right icon and a
 * divider, configured from custom_common_layout attributes.
 */
public class CustomCommonLinearLayout extends LinearLayout {
	private int paddingTop;
	private int paddingBottom;
	private String leftSignText;
	private int leftSignColor;
	private int leftSignVisible;
	private String leftText;
	private int leftTextColor;
	private String centerText;
	private String centerHint;
	private int centerTextColor;
	private int rightDrawableRes;
	private int rightVisible;
	private int viewVisible;
	private TextView leftSignView;
	private TextView leftView;
	private TextView centerView;
	private View dividerView;
	private ImageView rightIcon;

	public CustomCommonLinearLayout(Context context) {
		this(context, null);
	}

	public CustomCommonLinearLayout(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomCommonLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		// The numeric arguments are positions in the generated R.styleable.custom_common_layout
		// array. They must follow that array if attributes are added or renamed.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_common_layout);
		leftSignText = typedArray.getString(6);
		// Colours are read with getInteger, so XML must give integer colour values. The defaults
		// come from the app colour resources.
		leftSignColor = typedArray.getInteger(7, context.getResources().getColor(R.color.grey_ff31));
		// Visibility attributes hold View visibility constants. The sign stays GONE unless set.
		leftSignVisible = typedArray.getInteger(8, View.GONE);
		leftText = typedArray.getString(9);
		leftTextColor = typedArray.getInteger(10, context.getResources().getColor(R.color.grey_66));
		// Read with getInteger, so XML values are taken without dimension conversion; only the 13
		// dp default passes through dp2px.
		paddingTop = typedArray.getInteger(12, DensityUtils2.dp2px(13));
		paddingBottom = typedArray.getInteger(11, DensityUtils2.dp2px(13));
		centerText = typedArray.getString(2);
		centerHint = typedArray.getString(4);
		centerTextColor = typedArray.getInteger(3, context.getResources().getColor(R.color.grey_33));
		// Falls back to the arrow drawable when no right icon is given.
		rightDrawableRes = typedArray.getResourceId(0, R.drawable.hi_more_icon);
		rightVisible = typedArray.getInteger(1, VISIBLE);
		viewVisible = typedArray.getInteger(5, VISIBLE);
		// All values are copied out before the typed array is recycled; it must not be read after
		// this.
		typedArray.recycle();
		// Inflates into this layout, so the returned view is this and the lookups search its new
		// children.
		View view = LayoutInflater.from(context).inflate(R.layout.layout_common_custom, this);
		leftSignView = view.findViewById(R.id.tv_left_sign);
		leftView = view.findViewById(R.id.tv_left);
		centerView = view.findViewById(R.id.tv_center);
		dividerView = view.findViewById(R.id.view);
		rightIcon = view.findViewById(R.id.iv_right);
		// Missing string attributes are null, which the text views show as empty text.
		setLeftSignText(leftSignText);
		setLeftSignTextColor(leftSignColor);
		setLeftSignTextViewVisible(leftSignVisible);
		setLeftText(leftText);
		setLeftTextColor(leftTextColor);
		// Only the vertical padding of the left label is configurable; its horizontal padding is
		// set to 0.
		applyLeftPadding();
		setCenterText(centerText);
		setCenterTextHint(centerHint);
		setCenterTextColor(centerTextColor);
		setCenterRightDrawable(rightDrawableRes);
		setCenterRightVisible(rightVisible);
		setViewVisible(viewVisible);
	}

	private void setLeftSignText(String text) {
		// These null checks keep the setters working if the inflated layout lacks one of the ids.
		if (leftSignView != null) {
			leftSignView.setText(text);
		}
	}

	private void  setLeftSignTextColor(int res) {
		if (leftSignView != null) {
			leftSignView.setTextColor(res);
		}
	}

	private void setLeftSignTextViewVisible(int visible) {
		if (leftSignView != null) {
			leftSignView.setVisibility(visible);
		}
	}

	public void setLeftText(String text) {
		if (leftView != null) {
			leftView.setText(text);
		}
	}

	public void setLeftTextColor(int res) {
		if (leftView != null) {
			leftView.setTextColor(res);
		}
	}

	private void applyLeftPadding() {
		if (leftView != null) {
			leftView.setPadding(0, paddingTop, 0, paddingBottom);
		}
	}

	public void setCenterText(String text) {
		if (centerView != null) {
			centerView.setText(text);
		}
	}

	private void setCenterTextHint(String hint) {
		if (centerView != null) {
			centerView.setHint(hint);
		}
	}

	public void setCenterTextColor(int res) {
		if (centerView != null) {
			centerView.setTextColor(res);
		}
	}

	public void setCenterTextDrawable(int res) {
		if (centerView != null) {
			// Sets only the right compound drawable from a resource id; 0 removes it.
			centerView.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
		}
	}

	private void  setCenterRightDrawable(int res) {
		if (rightIcon != null) {
			rightIcon.setImageResource(res);
		}
	}

	private void setCenterRightVisible(int visible) {
		if (rightIcon != null) {
			rightIcon.setVisibility(visible);
		}
	}

	private void setViewVisible(int visible) {
		if (dividerView != null) {
			dividerView.setVisibility(visible);
		}
	}
}
