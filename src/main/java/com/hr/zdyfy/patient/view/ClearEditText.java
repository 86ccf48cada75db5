package com.hr.zdyfy.patient.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.hr.zdyfy.patient.R;

/**
 * Edit text that shows a clear icon at its right end while it is focused and not empty. Tapping
 * the icon empties the text.
 */
public class ClearEditText extends AppCompatEditText implements
        TextWatcher, View.OnFocusChangeListener {
	private Drawable clearIcon;// 一键删除图标
	private boolean focused;
	private boolean cursorVisibleOnKeyboard = true;

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	/**
	 * 初始化控件属性
	 */
	private void initView() {
		// Index 2 is the right drawable. A right drawable set in XML is kept as the clear icon;
		// otherwise the default resource is used.
		clearIcon = getCompoundDrawables()[ 2 ];

		if ( clearIcon == null ) {
			clearIcon = getResources().getDrawable( R.drawable.search_clear );
		}
		// setCompoundDrawables, used by setClearIconVisible, does not size drawables, so the
		// bounds must be set here or the icon draws at zero size.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener( this );
		addTextChangedListener( this );

		// Runs on every layout pass while enabled. E.g. root height 1920 and frame bottom 1100
		// give 820, so the cursor is shown.
		getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					public void onGlobalLayout() {
						if ( cursorVisibleOnKeyboard ) {
							Rect r = new Rect();
							ClearEditText.this.getWindowVisibleDisplayFrame( r );
							// 获取根视图的高度
							int screenHeight = getRootView().getHeight();
							// 计算软件盘的高度
							int heightDifference = screenHeight - r.bottom;
							// 软件盘的高度大于200时，做出应对
							if ( heightDifference > 200 ) {
								setCursorVisible( true );
							} else {
								setCursorVisible( false );
							}
						}
					}
				} );
	}

	/**
	 * 当clearIcon被显示时（x、y分别为触摸点相对于左上角的坐标）
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch ( event.getAction() ) {
			case MotionEvent.ACTION_UP:
				// Only acts while the icon is shown. The hit area is the right padding strip
				// holding the drawable, limited vertically to the icon's height centred in the
				// view.
				if ( getCompoundDrawables()[ 2 ] != null ) {
					// 触摸点距离左上角的X坐标（单位：像素）
					int x = (int) event.getX();
					// 触摸点距离左上角的Y坐标（单位：像素）
					int y = (int) event.getY();
					// clearIcon的高度 （单位：像素）
					int h = getCompoundDrawables()[2].getBounds().height();
					// clearIcon顶端距离左上角的Y坐标 （单位：像素）
					int top = (getHeight() - h) / 2;

					boolean touchable = x > getWidth() - getTotalPaddingRight()
				                      && x < getWidth() - getPaddingRight();
					// 判断触摸点是否在clearIcon显示区域内
					boolean onClearIcon = touchable && y > top && y < (top + h);

					if ( onClearIcon ) {
						// Clearing fires onTextChanged, which hides the icon while focused.
						setText( "" );
					}
				}
				break;
		}
		// Still passed to super so normal focus and cursor handling happen.
		return super.onTouchEvent( event );
	}

	/**
	 * 当焦点发生变化时，根据焦点情况判断是否显示clearIcon
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.focused = hasFocus;

		if ( hasFocus ) {
			setClearIconVisible( getText().length() > 0 );
		} else {
			setClearIconVisible( false );
		}
	}

	/**
	 * 设置clearIcon是否显示
	 */
	public void setClearIconVisible(boolean isShow) {
		// 设置该控件的右边框图片
		Drawable image = isShow ? clearIcon : null;

		setCompoundDrawables(getCompoundDrawables()[0],
		                     getCompoundDrawables()[1], image,
		                     getCompoundDrawables()[3]);
	}

	/**
	 * 当文本框内容发生改变时的回调
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Changes while unfocused, e.g. setText from code, leave the icon hidden.
		if ( focused ) {
			setClearIconVisible( s.length() > 0 );
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * Passing false stops the listener, so the cursor keeps whatever visibility it last set.
	 */
	public void setIsNeedkeyboard(boolean isNeedkeyboard) {
		this.cursorVisibleOnKeyboard = isNeedkeyboard;
	}
}
