package com.hr.zdyfy.patient.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.hr.zdyfy.patient.R;

/**
 * Edit text with a clear icon shown while focused and not empty. A tap at its right edge empties
 * it.
 */
public class EditTextWithDel extends AppCompatEditText {
	private Drawable clearIcon;

	private Context context;
	private boolean focused = false;
	private boolean clearVisible = false;

	public EditTextWithDel(Context context, AttributeSet attrs, int defStyle) {
		super( context, attrs, defStyle );
		this.context = context;
		initViews();
	}

	public EditTextWithDel(Context context) {
		this( context, null );
	}

	public EditTextWithDel(Context context, AttributeSet attrs) {
		this( context, attrs, android.R.attr.editTextStyle );
	}

	private void initViews() {
		// The icon always comes from this resource. Showing or hiding it replaces all compound
		// drawables, including any set in XML.
		clearIcon = ContextCompat.getDrawable( context, R.drawable.search_clear );

		addTextChangedListener( new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
			                              int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
			                          int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Rechecks after every edit, including setText from code.
				setImage(focused);
			}
		} );

		setOnFocusChangeListener( new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				focused = hasFocus;
				setImage(focused);
			}
		} );
	}

	// 处理删除事件
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (clearIcon != null && event.getAction() == MotionEvent.ACTION_UP && clearVisible) {
			// Raw coordinates are compared with the global visible rect, whose rightmost 30 dp
			// form the delete zone.
			int eventX = (int) event.getRawX();
			int eventY = (int) event.getRawY();
			Rect rect = new Rect();
			getGlobalVisibleRect(rect);
			rect.left = rect.right - dipToPx(context, 30);//右侧30dp为删除区域
			if (rect.contains(eventX, eventY))
				setText("");
			else if (rect.left < eventX && eventX < rect.right) {
				setText("");
			}
		}

		return super.onTouchEvent(event);
	}

	public void setImage(boolean focused) {
		if (focused) {
			if (length() > 0) {
				clearVisible = true;
				// Padding 40 is in pixels.
				setCompoundDrawablePadding(40);
				setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null);
				// Keeps the cursor at the end when the icon appears.
				setSelection(length());
			} else {
				clearVisible = false;
				setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}
		} else {
			clearVisible = false;
			setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
	}

	public int dipToPx(Context context, float dipValue) {
		DisplayMetrics m = context.getResources().getDisplayMetrics();
		// Truncates. E.g. 30 dp at density 2.75 gives 82 px.
		return (int) (dipValue * m.density);
	}
}
