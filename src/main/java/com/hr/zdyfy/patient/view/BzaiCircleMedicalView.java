package com.hr.zdyfy.patient.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager 的圆点指示器，滑动时实心圆在空心圆之间拉伸移动
 */
public class BzaiCircleMedicalView extends View implements ViewPager.OnPageChangeListener {

    private float radius;
    private int spacing;
    private float controlOffset;
    private VerticalCurve topCurve;
    private VerticalCurve bottomCurve;
    private HorizontalCurve rightCurve;
    private HorizontalCurve leftCurve;
    private Path path;
    private Paint fillPaint;
    private Paint strokePaint;
    private int count;
    private int currentPage;
    private boolean wrapped = false;
    private boolean waitingForScroll = true;

    public BzaiCircleMedicalView(Context context) {
        super(context);
        init(context, null);
    }

    public BzaiCircleMedicalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BzaiCircleMedicalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        radius = 10f;
        spacing = 20;
        // 0.5523 × radius is the usual control-point distance for drawing a circle with four cubic
        // Béziers. With radius 10 it is about 5.52.
        controlOffset = (float) (radius * 0.552284749831);
        // The four anchors start at the dot's edge: y +radius (below the centre on screen), y
        // −radius, x +radius and x −radius.
        topCurve = new VerticalCurve(0f, radius, controlOffset);
        bottomCurve = new VerticalCurve(0f, -radius, controlOffset);
        rightCurve = new HorizontalCurve(radius, 0f, controlOffset);
        leftCurve = new HorizontalCurve(-radius, 0f, controlOffset);
        path = new Path();
        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#FFFFFF"));
        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#FFFFFF"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2f);
        strokePaint.setAntiAlias(true);
    }

    /** 跟随 viewPager 翻页, 圆点数为其页数 */
    public void setViewPager(ViewPager viewPager) {
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        currentPage = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(this);
        requestLayout();
    }

    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until onPageScrolled has accepted a scroll.
        if (waitingForScroll)
            return;
        canvas.save();
        // Shifts the origin to the first dot's centre. Dot i is centred at i × 40 px (2 × 10
        // radius + 20 spacing).
        canvas.translate(radius, radius);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(i * (radius * 2 + spacing), 0, radius, strokePaint);
        }
        path.reset();
        // The filled shape is four cubic segments through the four anchors. Moving anchors apart
        // stretches the dot into a blob.
        path.moveTo(topCurve.x, topCurve.y);
        path.cubicTo(topCurve.control2.x, topCurve.control2.y, rightCurve.control1.x, rightCurve.control1.y, rightCurve.x, rightCurve.y);
        path.cubicTo(rightCurve.control2.x, rightCurve.control2.y, bottomCurve.control2.x, bottomCurve.control2.y, bottomCurve.x, bottomCurve.y);
        path.cubicTo(bottomCurve.control1.x, bottomCurve.control1.y, leftCurve.control2.x, leftCurve.control2.y, leftCurve.x, leftCurve.y);
        path.cubicTo(leftCurve.control1.x, leftCurve.control1.y, topCurve.control1.x, topCurve.control1.y, topCurve.x, topCurve.y);
        canvas.drawPath(path, fillPaint);
        canvas.restore();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. For example, 4 dots give width 4 × 40 − 20 = 140 and
        // height 20.
        setMeasuredDimension((int) (count * (2 * radius + spacing) - spacing), (int) radius * 2);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (count <= 0) {
            return;
        }
        // Scroll callbacks are ignored until one comes at position 300 or beyond. After that,
        // every position is accepted.
        if (position < 300 && waitingForScroll) {
            return;
        }
        waitingForScroll = false;

        // Moving from the last dot to position % count == 0 counts as a wrap.
        if (currentPage == count - 1 && (position % count) == 0) {
            wrapped = true;
        } else {
            wrapped = false;
        }
        currentPage = position % count;

        // Offset bands: up to 0.2 only the right edge leads. Up to 0.4 the dot also thins. Up to
        // 0.8 it slides. After that the trailing side catches up.
        if (positionOffset >= 0f && positionOffset <= 0.2d) {
            updateFirstCurve(positionOffset, currentPage);
        } else if (positionOffset > 0.2d && positionOffset <= 0.4d) {
            updateSecondCurve(positionOffset, currentPage);
        } else if (positionOffset > 0.4d && positionOffset <= 0.8d) {
            updateThirdCurve(positionOffset, currentPage);
        } else if (positionOffset > 0.8d) {
            updateFourthCurve(positionOffset, currentPage);
        }

        if (wrapped) {
            // On a wrap the phases replay with page −1, then the first phase at page 0 sets the
            // left and right edges. The dot appears whole on the first dot instead of sliding back
            // across.
            updateSecondCurve(0.39f, -1);
            updateThirdCurve(0.79f, -1);
            updateFourthCurve(0.99f, -1);
            updateFirstCurve(0.01f, 0);
        }
        invalidate();
    }

    private void updateFirstCurve(float positionOffset, int position) {
        rightCurve.setX(radius + (2 * radius + spacing) * (position + positionOffset));
        leftCurve.setX(-radius + (2 * radius + spacing) * position);
        topCurve.setY(radius);
        bottomCurve.setY(-radius);
    }

    private void updateSecondCurve(float positionOffset, int position) {
        rightCurve.setX(radius + (2 * radius + spacing) * (position + positionOffset));
        // Height shrinks from radius at offset 0.2 to 0.8 × radius at 0.4, which is 8 px with
        // radius 10.
        topCurve.setY(radius * (1 - positionOffset + 0.2f));
        bottomCurve.setY(-radius * (1 - positionOffset + 0.2f));
        topCurve.setX((2 * radius + spacing) * (position + (positionOffset - 0.2f)));
        bottomCurve.setX((2 * radius + spacing) * (position + (positionOffset - 0.2f)));
        leftCurve.setX(-radius + (2 * radius + spacing) * (position + (positionOffset - 0.2f)));
    }

    /**
     * Heights are left as the previous phase set them. The trailing side lags the leading edge by
     * 0.2 of a step.
     */
    private void updateThirdCurve(float positionOffset, int position) {
        rightCurve.setX(radius + (2 * radius + spacing) * (position + positionOffset));
        leftCurve.setX(-radius + (2 * radius + spacing) * (position + (positionOffset - 0.2f)));
        topCurve.setX((2 * radius + spacing) * (position + (positionOffset - 0.2f)));
        bottomCurve.setX((2 * radius + spacing) * (position + (positionOffset - 0.2f)));
    }

    private void updateFourthCurve(float positionOffset, int position) {
        rightCurve.setX(radius + (2 * radius + spacing) * (position + positionOffset));
        // The extra (offset − 0.8) term moves the trailing side at double speed. At offset 1 the
        // left edge is −10 + 40 × (page + 1), so the dot is whole on the next position.
        leftCurve.setX((-radius) + (2 * radius + spacing) * (position + (positionOffset - 0.2f)) + (2 * radius + spacing) * (positionOffset - 0.8f));
        topCurve.setX((2 * radius + spacing) * (position + (positionOffset - 0.2f)) + (2 * radius + spacing) * (positionOffset - 0.8f));
        bottomCurve.setX((2 * radius + spacing) * (position + (positionOffset - 0.2f)) + (2 * radius + spacing) * (positionOffset - 0.8f));
        // Height grows back from 0.8 × radius to the full radius as the offset goes from 0.8 to 1.
        topCurve.setY(radius * (0.8f) + radius * (positionOffset - 0.8f));
        bottomCurve.setY(-radius * (0.8f) - radius * (positionOffset - 0.8f));
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    /**
     * this class is just a data holder for the vertical curves in the circle shape.
     * the circle is composed of 2 horizontal curves and 2 vertical curves.
     */
    private class VerticalCurve {

        public PointF control1, control2;
        public float x, y, offset;

        public VerticalCurve(float x, float y, float controlOffset) {
            this.x = x;
            this.y = y;
            this.offset = controlOffset;
            control1 = new PointF();
            control2 = new PointF();

            control1.x = x - offset;
            control1.y = y;

            control2.x = x + offset;
            control2.y = y;
        }

        void setY(float y) {
            this.y = y;
            control1.y = y;
            control2.y = y;
        }

        void setX(float x) {
            this.x = x;
            control1.x = x - offset;
            control2.x = x + offset;
        }
    }

    private class HorizontalCurve {

        public PointF control1, control2;
        public float x, y, offset;

        HorizontalCurve(float x, float y, float controlOffset) {
            this.x = x;
            this.y = y;
            this.offset = controlOffset;
            control1 = new PointF();
            control2 = new PointF();

            control1.y = y + offset;
            control1.x = x;

            control2.y = y - offset;
            control2.x = x;
        }

        void setX(float x) {
            this.x = x;
            control1.x = x;
            control2.x = x;
        }
    }
}
