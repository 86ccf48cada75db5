package com.hr.zdyfy.patient.view.rating_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

/**
 * 五星评分 (只读), 进度 0-100
 */
public class CBRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int starSize;
    private final int spacing;
    private float progress;

    public CBRatingBar(Context context) {
        this(context, null);
    }

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = DensityUtils.dp2px(14);
        spacing = DensityUtils.dp2px(4);
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
        fillPaint.setColor(Color.parseColor("#FFB400"));
    }

    /** @param progress 0-100, 如 80 为 4 颗星 */
    public void setStarProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(STAR_COUNT * starSize + (STAR_COUNT - 1) * spacing, starSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float filled = progress / 100f * STAR_COUNT;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * (starSize + spacing);
            buildStar(left);
            canvas.drawPath(star, emptyPaint);
            float part = Math.max(0, Math.min(1, filled - i));
            if (part > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + starSize * part, starSize);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left) {
        star.reset();
        float r = starSize / 2f;
        float cx = left + r;
        float inner = r * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? r : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (r + radius * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
