package com.hr.zdyfy.patient.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.hr.zdyfy.patient.R;

import java.util.ArrayList;

/**
 * 滚动选择器
 */
public class EasyPickerView extends View {

	private TextPaint paint;
	private Scroller scroller;
	private Paint.FontMetrics fontMetrics;
	private VelocityTracker velocityTracker;//用于判断甩动手势
	//滑动的最小距离
	private int touchSlop;
	//判定为甩动的最小速度
	private int minFlingVelocity;
	//判定为甩动的最大速度
	private int maxFlingVelocity;
	//view宽度一半
	private int centerX;
	//view高度一半
	private int centerY;

	public EasyPickerView(Context context) {
		this(context, null);
	}

	public EasyPickerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		//读取属性
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.EasyPickerView, defStyleAttr, 0);
		textSize = a.getDimensionPixelSize(6,
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
						getResources().getDisplayMetrics()));
		textColor = a.getColor(2, Color.BLACK);
		itemSpacing = a.getDimensionPixelSize(5,
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
						getResources().getDisplayMetrics()));
		zoom = a.getFloat(3, 2);
		fadeAlpha = a.getFloat(4, 0.4f);
		loop = a.getBoolean(1, true);
		visibleCount = a.getInteger(0, 3);
		a.recycle();

		paint = new TextPaint();
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		paint.setAntiAlias(true);
		fontMetrics = paint.getFontMetrics();

		scroller = new Scroller(context);
		minFlingVelocity = ViewConfiguration.get( getContext() ).getScaledMinimumFlingVelocity();
		maxFlingVelocity = ViewConfiguration.get( getContext() ).getScaledMaximumFlingVelocity();
		touchSlop = ViewConfiguration.get( getContext() ).getScaledTouchSlop();
	}

	private ArrayList<String> dataList = new ArrayList<>();
	private int textSize;
	private int textColor;
	//内容条目之间的间距
	private int itemSpacing;
	//选中的文字放大倍数
	private float zoom;
	//文字透明度，最小的透明度
	private float fadeAlpha;
	private boolean loop;
	//最大文字宽度
	private float maxTextWidth;
	private int itemHeight;
	private int contentWidth;
	private int contentHeight;
	private int visibleCount;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//计算控件宽度
		int widthMode = MeasureSpec.getMode( widthMeasureSpec );
		int widthSize = MeasureSpec.getSize( widthMeasureSpec );
		// Width fits the widest text at full zoom plus horizontal padding, unless the parent fixes
		// it. E.g. widest 100 px at zoom 2 gives 200 px plus padding.
		contentWidth = (int) (maxTextWidth * zoom + getPaddingLeft() + getPaddingRight());
		widthSize = widthMode == MeasureSpec.EXACTLY ? widthSize : contentWidth;

		//计算控件高度
		int heightMode = MeasureSpec.getMode( heightMeasureSpec );
		int heightSize = MeasureSpec.getSize( heightMeasureSpec );
		// Text widths and item height are measured at the unzoomed text size.
		itemHeight = (int) (fontMetrics.bottom - fontMetrics.top);
		// Each visible row takes itemHeight plus itemSpacing. E.g. 40 px, 20 px and 3 rows give
		// 180 px.
		contentHeight = itemHeight * visibleCount + itemSpacing * visibleCount;
		heightSize = heightMode == MeasureSpec.EXACTLY ? heightSize : contentHeight + getPaddingTop() + getPaddingBottom();

		centerX = widthSize / 2;
		centerY = heightSize / 2;

		setMeasuredDimension( widthSize, heightSize );
	}

	private float downY;
	private float scrollOffset;
	private float flingStart;
	//最后选中的index
	private int selectedIndex;
	//滚动的步长（int）
	private int scrollSteps;
	//对齐到条目时补上的偏移量
	private float snapOffset;
	private ScrollChangedListener listener;
	private boolean isMoving = false;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Stops parents such as scroll views from taking over the gesture, so vertical drags stay
		// with the picker.
		getParent().requestDisallowInterceptTouchEvent( true );

		return super.dispatchTouchEvent( event );
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event, DOWN included, goes to the tracker. It is recycled on UP and a new one is
		// obtained on the next event.
		trackVelocity( event );

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				//如果上一次滑动未完成, 强制结束, 并滑动到就近的位置
				if (!scroller.isFinished()) {
					scroller.forceFinished( true );
					snapToItem();
				}
				//记录按下活动时的位置
				downY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				//滑动时,当前项的偏移
				scrollOffset = event.getY() - downY;
				//如果位移距离超过了最小距离, 就标记正在滑动
				if (isMoving || Math.abs( scrollOffset ) > touchSlop) {
					isMoving = true;
					//更新坐标
					updateScrollIndex();
				}
				break;
			case MotionEvent.ACTION_UP:
				//根据手指的滑动速度, 处理滑动操作
				int velocityY = getScrollYVelocity() * 2 / 3;
				//当手指滑动速度有足够大时
				if (Math.abs( velocityY ) > minFlingVelocity) {
					//记录fling开始时偏移
					flingStart = scrollOffset;
					//计算fling距离, 并开始滑动
					scroller.fling(0, 0, 0, velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
					//通知界面重绘
					invalidate();
				} else {
					//直接滑动到附近的indexItem
					snapToItem();
				}
				//如果未标记移动, 说明用户希望点击来选择
				if (!isMoving) {
					//点击上方
					if (downY < contentHeight / 3) {
						scrollByItems( -1 );
					//点击下方
					} else if (downY > contentHeight * 2 / 3) {
						scrollByItems( 1 );
					}
				}
				isMoving = false;
				//触摸结束时, 回收速度追踪器对象
				recycleVelocityTracker();
				break;
		}
		// Consumes every event so MOVE and UP keep arriving.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (dataList == null || dataList.size() <= 0)
			return;
		//先剪切画布
		canvas.clipRect( centerX - contentWidth / 2,
				centerY - contentHeight / 2,
				centerX + contentWidth / 2,
				centerY + contentHeight / 2 );

		int size = dataList.size();
		int offset = itemSpacing + itemHeight;
		// Draws visibleCount / 2 + 1 rows on each side so rows slide in smoothly. E.g. 3 visible
		// rows draw indices -2..2.
		int offsetCount = visibleCount / 2 + 1;
		for (int index = -offsetCount; index <= offsetCount; index++) {
			// scrollSteps counts whole items dragged downwards, so it is subtracted from the
			// selected index.
			int item = selectedIndex - scrollSteps + index;
			//判断index是否为循环模式
			if (loop) {
				if (item < 0) {
					// Wraps negatives into range. E.g. size 5: -1 gives 0 % 5 + 4 = 4, and -2
					// gives -1 + 4 = 3.
					item = (item + 1) % dataList.size() + dataList.size() - 1;
				} else if (item > dataList.size() - 1) {
					item = item % dataList.size();
				}
			}
			// Without loop, rows beyond either end of the list are left blank.
			if (item < 0 || item >= size) continue;
			//在Y轴上移动的距离
			int lastScrollY = (int) (centerY + index * offset + scrollOffset % offset);
			//根据在Y轴上移动的距离, 修改文字的大小
			float scaleTextSize = 1 + (zoom - 1) * (1 - Math.abs( lastScrollY - centerY ) * 1.0f / offset);
			scaleTextSize = scaleTextSize < 1 ? 1 : scaleTextSize;
			//计算文字的透明度
			float alpha = fadeAlpha;
			if (zoom != 1) {
				// Alpha follows the same curve, from 1 at the centre down to fadeAlpha. With zoom
				// 1 every row uses fadeAlpha.
				alpha = fadeAlpha + (1 - fadeAlpha) * ((scaleTextSize - 1) / (zoom - 1));
			}
			paint.setTextSize( textSize * scaleTextSize );
			paint.setAlpha( (int) (alpha * 255) );
			Paint.FontMetrics fontMetrics = paint.getFontMetrics();
			String text = dataList.get( item );
			float textWidth = paint.measureText( text );
			//绘制文字
			canvas.drawText( text, centerX - textWidth / 2, lastScrollY - (fontMetrics.ascent + fontMetrics.descent) / 2, paint );
		}
	}

	/**
	 * Called on frames after invalidate. The last frame of a fling or scroll snaps to the nearest
	 * item.
	 */
	@Override
	public void computeScroll() {
		//在scroller返回true时继续计算, 即动画没有结束时继续执行
		if (scroller.computeScrollOffset()) {
			//获取当此刻y的坐标
			scrollOffset = flingStart + scroller.getCurrY();
			//计算没有完成, 即用户滚动
			if (!scroller.isFinished()) {
				updateScrollIndex();
			} else {
				snapToItem();
			}
		}
	}

	//追踪快速滑动的轨迹
	private void trackVelocity(MotionEvent event) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement( event );
	}

	private void recycleVelocityTracker() {
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}
	//获取手指滑动速度
	private int getScrollYVelocity() {
		// Units are pixels per second, capped at the system maximum fling velocity.
		velocityTracker.computeCurrentVelocity( 1000, maxFlingVelocity );
		return (int) velocityTracker.getYVelocity();
	}

	//更新选中的Index
	private void updateScrollIndex() {
		//当前index = 滚动的偏移 / 单个Item的高度
		int index = (int) (scrollOffset / (itemSpacing + itemHeight));
		//当为非循环模式，且选取的Index不合适时
		if (!loop) {
			// Without loop, dragging past either end snaps back instead of moving further.
			if (selectedIndex - index < 0 || selectedIndex - index >= dataList.size()) {
				snapToItem();
				return;
			}
		}
		if (scrollSteps != index) {
			scrollSteps = index;
			if (listener != null) {
				// Reports the item now centred, wrapped or clamped.
				listener.onItemScrolled( wrapIndex( -scrollSteps ) );
			}
		}
		postInvalidate();
	}

	/**
	 *跳转选中位置
	 */
	private void snapToItem() {
		int itemOffset = itemHeight + itemSpacing;
		// Rounds to the nearest step: more than half a step past a boundary counts as one more
		// step.
		if (scrollOffset % itemOffset > 0.5f * itemOffset) {
			scrollSteps++;
		} else if (scrollOffset % itemOffset < -0.5f * itemOffset) {
			scrollSteps--;
		}
		// selectedIndex absorbs the steps, then resetScroll zeroes every offset, so the view
		// redraws centred on the new item.
		selectedIndex = wrapIndex( -scrollSteps );
		//计算偏移量, scrollSteps * itemOffset = scrollOffset + snapOffset
		snapOffset = scrollSteps * itemOffset - scrollOffset;
		scrollOffset += snapOffset;
		if (listener != null) {
			listener.onItemSelected( selectedIndex );
		}
		resetScroll();
		postInvalidate();
	}

	/**
	 * Maps an offset from selectedIndex to a list index, wrapped in loop mode and clamped
	 * otherwise. In loop mode an empty list makes the modulo throw ArithmeticException.
	 */
	private int wrapIndex(int offset) {
		int index = selectedIndex + offset;
		if (loop) {
			if (index < 0) {
				index = (index + 1) % dataList.size() + dataList.size() - 1;
			} else if (index > dataList.size() - 1) {
				index = index % dataList.size();
			}
		} else {
			if (index < 0) {
				index = 0;
			} else if (index > dataList.size() - 1) {
				index = dataList.size() - 1;
			}
		}
		return index;
	}

	private void resetScroll() {
		scrollOffset = 0;
		flingStart = 0;
		scrollSteps = 0;
		snapOffset = 0;
	}

	/**
	 * 设置数据源
	 */
	public void setDataList(ArrayList<String> dataList) {
		// Copies into the view's own list. maxTextWidth is never reset, so the measured width only
		// grows across calls.
		this.dataList.clear();
		this.dataList.addAll( dataList );
		if (dataList != null && dataList.size() > 0) {
			int size = dataList.size();
			for (int i = 0; i < size; i++) {
				float textWidth = paint.measureText( dataList.get( i ) );
				if (textWidth > maxTextWidth) {
					maxTextWidth = textWidth;
				}
			}
			//默认选第一个
			selectedIndex = 0;
		}

		requestLayout();
		invalidate();
	}

	/**
	 * 获取当前index
	 */
	public int getCurIndex() {
		// The index centred mid-drag. It is not wrapped, so it can fall outside the list while
		// scrolling.
		return selectedIndex - scrollSteps;
	}

	public void scrollToIndex(int targetIndex) {
		// Out-of-range targets and the already-selected item are ignored.
		if ( targetIndex < 0 || targetIndex >= dataList.size() ||
				selectedIndex == targetIndex ) return;
		if (! scroller.isFinished() ) {
			scroller.forceFinished( true );
		}
		// Settles any partial offset first so the distance is measured from a whole item.
		snapToItem();
		int duration = 500;
		int itemOffset = itemHeight + itemSpacing;
		int distance;
		if (!loop) {
			distance = (selectedIndex - targetIndex) * itemOffset;
		} else {
			int target = selectedIndex - targetIndex;
			int d1 = Math.abs( target ) * itemOffset;
			int d2 = (dataList.size() - Math.abs( target )) * itemOffset;
			// In loop mode it takes the shorter way round. E.g. 10 items from 1 to 8: direct is 7
			// steps, wrapped is 3, so it scrolls +3 through 0 and 9.
			distance = (target > 0) ? ((d1 < d2) ? d1 : -d2) : ((d1 < d2) ? -d1 : d2);
		}
		// Animates from offset 0 over 500 ms. computeScroll applies it and snaps at the end.
		scroller.startScroll( 0, 0, 0, distance, duration );
		invalidate();
	}

	public void scrollByItems(int items) {
		// The target is wrapped or clamped first. In non-loop mode a step past an end equals the
		// current index and is ignored.
		int target = wrapIndex( items );
		scrollToIndex( target );
	}

	public void setOnScrollChangedListener(ScrollChangedListener listener) {
		this.listener = listener;
	}

	public interface ScrollChangedListener {
		/**
		 * 当滚动后的index回调
		 */
		void onItemScrolled(int curIndex);

		/**
		 * 当选择的index的回调
		 */
		void onItemSelected(int curIndex);
	}
}
