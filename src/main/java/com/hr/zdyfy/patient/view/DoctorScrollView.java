package com.hr.zdyfy.patient.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Scroll view that reports reaching the top and leaving it.
 */
public class DoctorScrollView extends ScrollView {

	private ScrollListener scrollListener;
	private boolean atTop = false;
	private boolean scrolledAway = false;

	public DoctorScrollView(Context context) {
		super( context );
	}

	public DoctorScrollView(Context context, AttributeSet attrs) {
		super( context, attrs );
	}

	public DoctorScrollView(Context context, AttributeSet attrs, int defStyle) {
		super( context, attrs, defStyle );
	}

	public void setScrollViewListener(ScrollListener scrollViewListener) {
		this.scrollListener = scrollViewListener;
	}

	/**
	 * 滚动的回调接口
	 *
	 */
	public interface ScrollListener {
		/**
		 * 监听顶部回调
		 */
		void onScrollToTop();

		/**
		 * 监听离开顶部回调
		 */
		void onScrollAway();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged( l, t, oldl, oldt );
		// Scroll state is judged against the single child; with no child nothing is reported.
		View view = getChildAt( 0 );
		if (view == null) {
			return;
		}

		int diff = view.getBottom() - (getHeight() + getScrollY());
		// onScrollToTop fires on every scroll change at offset 0, not only once.
		if (getScrollY() == 0) {
			this.atTop = true; //top of scroll view
			this.scrolledAway = false; //just hit top
			if (scrollListener != null) {
				scrollListener.onScrollToTop();
			}
		} else if (!this.scrolledAway) {
			this.scrolledAway = true; // notify only once after leaving the top
			if (scrollListener != null) {
				scrollListener.onScrollAway();
			}
		}
	}

}
