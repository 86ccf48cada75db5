package com.hr.zdyfy.patient.view;

import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;

/**
 * Image view clipped to a rectangle with rounded corners of radius cornerRadius.
 */
public class CustomRoundImageView extends AppCompatImageView {

	float viewWidth;
	float viewHeight;
	float cornerRadius;

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Size is cached at layout so onDraw can build the clip path.
		viewWidth = getWidth();
		viewHeight = getHeight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each corner is a quadratic curve whose control point is the rectangle's corner. With
		// radius 0 the path is the plain view rectangle.
		if (viewWidth >= cornerRadius && viewHeight > cornerRadius) {
			Path path = new Path();
			path.moveTo(cornerRadius, 0);
			path.lineTo(viewWidth - cornerRadius, 0);
			path.quadTo(viewWidth, 0, viewWidth, cornerRadius);
			path.lineTo(viewWidth, viewHeight - cornerRadius);
			path.quadTo(viewWidth, viewHeight, viewWidth - cornerRadius, viewHeight);
			path.lineTo(cornerRadius, viewHeight);
			path.quadTo(0, viewHeight, 0, viewHeight - cornerRadius);
			path.lineTo(0, cornerRadius);
			path.quadTo(0, 0, cornerRadius, 0);
			canvas.clipPath(path);
		}
		super.onDraw(canvas);
	}

	protected CustomRoundImageView() {
		super(null);
	}
}
