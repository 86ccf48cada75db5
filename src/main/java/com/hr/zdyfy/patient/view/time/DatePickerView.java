package com.hr.zdyfy.patient.view.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hr.zdyfy.patient.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚轮选择器
 */

public class DatePickerView extends View {
	private Paint selectedPaint;
	private Paint unselectedPaint;
	private Context context;
	private List<String> dataList;
	private int selectedIndex;
	/**
	 * In loop mode the list itself is rotated so the selected item stays near the middle; without
	 * looping only selectedIndex moves.
	 */
	private boolean isLoop = true;
	private int viewHeight;
	private int viewWidth;
	private float maxTextSize = 80;
	private float minTextSize = 40;
	private float maxAlpha = 255;
	private float minAlpha = 120;
	private float lastTouchY;
	private float scrollOffset = 0;
	private Timer timer;
	private RefreshTask refreshTask;
	private OnSelectListener listener;
	private boolean measured = false;

	private boolean canScroll = true;

	public DatePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initPaints();
	}

	public void setOnSelectListener(OnSelectListener listener) {
		this.listener = listener;
	}

	private void notifySelected() {
		if (listener != null) {
			listener.onSelect(dataList.get(selectedIndex));
		}
	}

	/**
	 * The list is kept by reference and rotated in place by scrolling and setSelected, so the
	 * caller's list changes order. Selection starts at a quarter of the size, e.g. 0 for an empty
	 * list.
	 */
	public void setData(List<String> dataList) {
		this.dataList = dataList;
		this.selectedIndex = dataList.size() / 4;
		invalidate();
	}

	/**
	 * In loop mode the list is rotated until the chosen item sits at size/2, leaving items on both
	 * sides. Example: 7 items, index 5 gives distance 3 - 5 = -2, two items move from front to
	 * back and the index becomes 3.
	 */
	public void setSelected(int selected) {
		selectedIndex = selected;
		if (isLoop) {
			int distance = dataList.size() / 2 - selectedIndex;
			if (distance < 0) {
				for (int i = 0; i < -distance; i++) {
					moveFirstToEnd();
					selectedIndex--;
				}
			} else if (distance > 0) {
				for (int i = 0; i < distance; i++) {
					moveLastToStart();
					selectedIndex++;
				}
			}
		}
		invalidate();
	}

	/**
	 * Selects the first equal item; nothing changes if no item matches.
	 */
	public void setSelected(String item) {
		for (int i = 0; i < dataList.size(); i++) {
			if (dataList.get(i).equals(item)) {
				setSelected(i);
				break;
			}
		}
	}

	private void moveFirstToEnd() {
		if (!isLoop)
			return;
		String first = dataList.get(0);
		dataList.remove(0);
		dataList.add(first);
	}

	private void moveLastToStart() {
		if (!isLoop)
			return;
		String last = dataList.get(dataList.size() - 1);
		dataList.remove(dataList.size() - 1);
		dataList.add(0, last);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewHeight = getMeasuredHeight();
		viewWidth = getMeasuredWidth();
		// Text sizes follow the measured height, e.g. 700 px gives 100 px at the centre and about
		// 45 px far from it.
		maxTextSize = viewHeight / 7.0f;
		minTextSize = maxTextSize / 2.2f;
		measured = true;
		invalidate();
	}

	private void initPaints() {
		timer = new Timer();
		dataList = new ArrayList<String>();

		selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		selectedPaint.setStyle(Paint.Style.FILL);
		selectedPaint.setTextAlign(Paint.Align.CENTER);
		selectedPaint.setColor(ContextCompat.getColor(context, R.color.commonBlack));

		unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		unselectedPaint.setStyle(Paint.Style.FILL);
		unselectedPaint.setTextAlign(Paint.Align.CENTER);
		unselectedPaint.setColor(ContextCompat.getColor(context, R.color.commonBlack));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (measured) {
			drawItems(canvas);
		}
	}

	private void drawItems(Canvas canvas) {
		// Scale falls from 1 at the centre to 0 a quarter of the view height away and drives both
		// size and alpha.
		float scale = computeScale(viewHeight / 4.0f, scrollOffset);
		float size = (maxTextSize - minTextSize) * scale + minTextSize;
		selectedPaint.setTextSize(size);
		selectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));

		float x = (float) (viewWidth / 2.0);
		float y = (float) (viewHeight / 2.0 + scrollOffset);
		Paint.FontMetricsInt fmi = selectedPaint.getFontMetricsInt();
		// Shifts the baseline so the glyphs are centred on y instead of sitting on it.
		float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
		if (dataList.size() > 0) {
			canvas.drawText(dataList.get(selectedIndex), x, baseline, selectedPaint);
		}

		for (int i = 1; (selectedIndex - i) >= 0; i++) {
			drawItem(canvas, i, -1);
		}
		for (int i = 1; (selectedIndex + i) < dataList.size(); i++) {
			drawItem(canvas, i, 1);
		}
	}

	private void drawItem(Canvas canvas, int rowNumber, int offsetFactor) {
		// Rows are 2.8 times the small text size apart; offset is the distance from the centre,
		// and y follows scrollOffset on both sides because offsetFactor is applied twice.
		float offset = minTextSize * 2.8f * rowNumber + scrollOffset * offsetFactor;
		float scale = computeScale(viewHeight / 4.0f, offset);
		float size = (maxTextSize - minTextSize) * scale + minTextSize;
		unselectedPaint.setTextSize(size);
		unselectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
		float x = (float) (viewWidth / 2.0);
		float y = (float) (viewHeight / 2.0 + offsetFactor * offset);
		Paint.FontMetricsInt fmi = unselectedPaint.getFontMetricsInt();
		float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
		canvas.drawText(dataList.get(selectedIndex + offsetFactor * rowNumber), x, baseline, unselectedPaint);
	}

	private float computeScale(float maxRange, float offset) {
		// 1 - (offset/maxRange)^2, clamped at 0, so an offset of maxRange or more gives the
		// minimum size and alpha.
		float scale = (float) (1 - Math.pow((offset) / (maxRange), 2));
		if (scale < 0) {
			scale = 0;
		}
		return scale;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				onTouchDown(event);
				break;
			case MotionEvent.ACTION_MOVE:
				scrollOffset += event.getY() - lastTouchY;
				// Past half a row the neighbour becomes selected and a full row is taken off the
				// offset, so the text does not jump on screen.
				if (scrollOffset > minTextSize * 2.8f / 2) {
					// Without looping the first item cannot be passed; the offset still follows
					// the finger.
					if (!isLoop && selectedIndex == 0) {
						lastTouchY = event.getY();
						invalidate();
						return true;
					}
					if (!isLoop) {
						selectedIndex--;
					}
					moveLastToStart();
					scrollOffset -= minTextSize * 2.8f;
				} else if (scrollOffset < -minTextSize * 2.8f / 2) {
					// The last item stops the drag the same way.
					if (selectedIndex == dataList.size() - 1) {
						lastTouchY = event.getY();
						invalidate();
						return true;
					}
					if (!isLoop) {
						selectedIndex++;
					}
					moveFirstToEnd();
					scrollOffset += minTextSize * 2.8f;
				}
				lastTouchY = event.getY();
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				settleScroll();
				break;
			default:
		}
		return true;
	}

	private void onTouchDown(MotionEvent event) {
		// A new touch stops any settle animation so the drag continues from the current offset.
		if (refreshTask != null) {
			refreshTask.cancel();
			refreshTask = null;
		}
		lastTouchY = event.getY();
	}

	private void settleScroll() {
		// With no offset left there is no animation and no onSelect call.
		if (Math.abs(scrollOffset) < 0.0001) {
			scrollOffset = 0;
			return;
		}
		if (refreshTask != null) {
			refreshTask.cancel();
			refreshTask = null;
		}
		refreshTask = new RefreshTask(scrollHandler);
		// Every 10 ms the timer thread posts to scrollHandler, so the offset is changed and
		// redrawn on the handler's thread.
		timer.schedule(refreshTask, 0, 10);
	}

	private Handler scrollHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Steps 10 px toward zero per tick; the last step snaps to 0, stops the task and
			// reports the selection once.
			if (Math.abs(scrollOffset) < 10) {
				scrollOffset = 0;
				if (refreshTask != null) {
					refreshTask.cancel();
					refreshTask = null;
					notifySelected();
				}
			} else {
				scrollOffset = scrollOffset - scrollOffset / Math.abs(scrollOffset) * 10;
			}
			invalidate();
		}
	};

	class RefreshTask extends TimerTask {
		Handler handler;

		public RefreshTask(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void run() {
			handler.sendMessage(handler.obtainMessage());
		}

	}

	public void setCanScroll(boolean tag) {
		canScroll = tag;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// With scrolling off every touch is refused and returns false, so the events go back to
		// the parent.
		return canScroll && super.dispatchTouchEvent(ev);
	}

	public interface OnSelectListener {
		void onSelect(String text);
	}

	public void setIsLoop(boolean isLoop) {
		this.isLoop = isLoop;
	}
}
