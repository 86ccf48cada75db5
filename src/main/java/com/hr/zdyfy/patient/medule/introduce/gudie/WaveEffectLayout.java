package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.hr.zdyfy.patient.R;

/**
 * The body map of GuideDiagnoseBodyFragment2. A touch on the body image (the child tagged
 * "root") draws a growing circle there and reports the touched region to the RegionViewHelper:
 * front 1 head, 2 upper limbs (outside the central column), 3 chest, 4 belly, 5 reproductive
 * organs, 6 lower limbs; back 7 head, 8 upper limbs, 9 back, 16 waist, 17 hip, 18 lower limbs.
 * The zone edges are fractions of the image height (on a 1378 scale) and width (on a 693 scale).
 */
public class WaveEffectLayout extends FrameLayout {
    private static final int MAX_RADIUS = 24;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float touchX, touchY;
    private int radius;
    private boolean touching;
    private boolean showBack;
    private RegionViewHelper regionView;

    public WaveEffectLayout(Context context) {
        super(context);
        init();
    }

    public WaveEffectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaveEffectLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        paint.setColor(getResources().getColor(R.color.reveal_color));
    }

    public void setRegionView(RegionViewHelper regionView) {
        this.regionView = regionView;
    }

    /**
     * Set by FrontBodyPresenter when the image turns to the back or the front.
     */
    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View body = findViewWithTag("root");
            if (body != null && body.getVisibility() == View.VISIBLE
                    && ev.getX() >= body.getLeft() && ev.getX() <= body.getRight()
                    && ev.getY() >= body.getTop() && ev.getY() <= body.getBottom()) {
                touchX = ev.getX();
                touchY = ev.getY();
                radius = 0;
                touching = true;
                invalidate();
                int region = getRegionAt(body, ev.getX() - body.getLeft(), ev.getY() - body.getTop());
                if (regionView != null) {
                    regionView.selectRegion(region);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private int getRegionAt(View body, float x, float y) {
        int height = body.getHeight();
        int width = body.getWidth();
        boolean central = x >= width * 200f / 693 && x <= width * 543f / 693;
        if (!central) {
            return showBack ? 8 : 2;
        }
        if (y < height * 327f / 1378) {
            return showBack ? 7 : 1;
        } else if (y < height * 540f / 1378) {
            return showBack ? 9 : 3;
        } else if (y < height * 760f / 1378) {
            return showBack ? 16 : 4;
        } else if (y < height * 990f / 1378) {
            return showBack ? 17 : 5;
        }
        return showBack ? 18 : 6;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!touching) {
            return;
        }
        radius += 3;
        canvas.drawCircle(touchX, touchY, radius, paint);
        if (radius <= MAX_RADIUS) {
            postInvalidateDelayed(40);
        } else {
            touching = false;
            postInvalidateDelayed(40);
        }
    }
}
