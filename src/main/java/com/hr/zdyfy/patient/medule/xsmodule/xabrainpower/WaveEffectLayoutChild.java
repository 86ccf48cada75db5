package com.hr.zdyfy.patient.medule.xsmodule.xabrainpower;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.gudie.ScreenUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * Draws a growing circle where the view tagged "root" is touched. It maps a touch on the body
 * image to a region number for the wave and region helpers. It also runs itself to delay its own
 * click.
 */
public class WaveEffectLayoutChild extends FrameLayout implements Runnable {

    private int viewWidth, viewHeight;
    private int radius = 0;
    private float touchX, touchY;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] location = new int[2];
    private View touchedView;
    private String touchedTag;
    private boolean touching = false;
    private boolean touchActive = false;
    private int invalidateDelay = 40;

    // 脑power
    private ChildRegionViewHelper regionViewChild;
    private RegionWaveHelper waveHelper;

    private ImageView bodyImageView;

    /**
     * These are static and shared by all instances. bodyHeight caches the image height so zones
     * are recomputed only when that height changes. Zone values are raw screen coordinates.
     */
    private static int bodyHeight;
    private static int zoneTop1;
    private static int zoneTop2;
    private static int zoneTop3;
    private static int zoneTop4;
    private static int zoneTop5;
    private static int zoneTop6;
    private static int zoneTop7;
    private static int zoneLeft;
    private static int zoneRight;

    private ClickCheckRunnable clickCheck = new ClickCheckRunnable();
    private int regionType = -1;

    public WaveEffectLayoutChild(Context context) {
        super(context);
        init();
    }

    public WaveEffectLayoutChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WaveEffectLayoutChild(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);

        paint.setColor(getResources().getColor(R.color.reveal_color));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        getLocationOnScreen(location);

        // This writes shared RegionLayout values on every layout pass. notifyRegion relies on
        // waveHelper, which exists only after the first layout.
        RegionLayout.regionWidth = (int) getResources().getDimension(R.dimen.region_width) + ScreenUtil.dpToPx(20);
        // For example, at density 2 this gives 100 / 2 = 50 px plus the left padding.
        RegionLayout.startX = ScreenUtil.dpToPx(50) / 2 + getPaddingLeft();
        RegionLayout.endX = getWidth() - RegionLayout.startX - ScreenUtil.dpToPx(20.0F);

        waveHelper = new RegionWaveHelper(WaveEffectLayoutChild.this);
    }

    private void recordTouch(MotionEvent event, View touchView) {
        touchX = event.getX();
        touchY = event.getY();
        viewWidth = touchView.getMeasuredWidth();
        viewHeight = touchView.getMeasuredHeight();
        // The radius restarts at 0 so each touch begins a new circle.
        radius = 0;
        touching = true;
        touchActive = true;
        touchedTag = (String) touchView.getTag();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!touching || viewWidth <= 0 || touchedView == null) return;
        if ("root".equals(touchedTag)) {
            // The circle grows 3 px per frame, one frame every 40 ms, so redraws run for radii 3
            // to 24, which is 8 frames. Past 24 the circle stays while the finger is down, and
            // lifting it triggers one last clearing redraw.
            radius += 3;
            getLocationOnScreen(location);
            int[] targetLoc = new int[2];
            touchedView.getLocationOnScreen(targetLoc);
            // The redraw rectangle is the touched view's bounds relative to this layout.
            int top = targetLoc[1] - location[1], left = targetLoc[0] - location[0];
            int bottom = top + touchedView.getMeasuredHeight(), right = left + touchedView.getMeasuredWidth();
            canvas.save();
            canvas.drawCircle(touchX, touchY, radius, paint);
            canvas.restore();
            if (radius <= 24) {
                postInvalidateDelayed(invalidateDelay, left, top, right, bottom);
            } else if (!touchActive) {
                touching = false;
                postInvalidateDelayed(invalidateDelay, left, top, right, bottom);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates are used because hit tests compare them with getLocationOnScreen
        // values.
        int x = (int) ev.getRawX(), y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View view = findTouchedView(this, x, y);
                // a child view other than the root was touched
                if (!"root".equals((String) view.getTag())) {
                    view.performClick();
                    return super.dispatchTouchEvent(ev);
                }

                bodyImageView = getBodyImageView();
                // A transparent pixel gives region -1. notifyRegion still runs so the helpers can
                // clear their selection.
                if (isTransparentAt(x, y)) {
                    regionType = -1;
                } else {
                    int newRegionType = getRegionAt(x, y);
                    if (newRegionType == regionType) {
                        regionType = newRegionType;
                    } else {
                        regionType = newRegionType;
                    }
                }

                notifyRegion(regionType);

                if (view != null && view.isClickable() && view.isEnabled()) {
                    touchedView = view;
                    recordTouch(ev, touchedView);
                    postInvalidateDelayed(invalidateDelay);
                }
                break;
            case MotionEvent.ACTION_UP:
                touchActive = false;
                postInvalidateDelayed(invalidateDelay);
                // The click check reuses this up event 40 ms later. Returning true keeps children
                // from receiving the up event.
                clickCheck.event = ev;
                postDelayed(clickCheck, 40L);
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchActive = false;
                postInvalidateDelayed(invalidateDelay);
        }
        return super.dispatchTouchEvent(ev);
    }

    private View findTouchedView(View root, int rawX, int rawY) {
        View result = root;
        ArrayList<View> list = root.getTouchables();
        // getTouchables can include this layout itself, so it is removed. With more than two
        // candidates, views tagged "root" are tried last. With no hit, this layout is returned.
        list.remove(root);
        View touchedView = null;
        if (list.size() > 2) {
            for (View view : list) {
                if ("root".equals(view.getTag())) continue;
                if (isViewHit(view, rawX, rawY)) {
                    touchedView = view;
                    break;
                }
            }
        }
        if (touchedView == null) {
            for (View view : list) {
                if (isViewHit(view, rawX, rawY)) {
                    touchedView = view;
                    break;
                }
            }
        }
        if (touchedView != null) {
            result = touchedView;
        }
        return result;
    }

    private boolean isViewHit(View touchView, int rawX, int rawY) {
        int[] location = new int[2];
        touchView.getLocationOnScreen(location);
        int touchViewX1 = location[0], touchViewY1 = location[1];
        int touchViewX2 = touchViewX1 + touchView.getMeasuredWidth(), touchViewY2 = touchViewY1 + touchView.getMeasuredHeight();
        // Both edges are inclusive.
        return touchView.isClickable() && rawY >= touchViewY1 && rawY <= touchViewY2 && rawX >= touchViewX1 && rawX <= touchViewX2;
    }

    private class ClickCheckRunnable implements Runnable {
        public MotionEvent event;

        @Override
        public void run() {
            if (touchedView == null || !touchedView.isEnabled()) return;
            if (isViewHit(touchedView, (int) event.getRawX(), (int) event.getRawY())) {
                touchedView.performClick();
            }
        }
    }

    @Override
    public boolean performClick() {
        // The real click runs 400 ms later through run(), after the circle has had time to draw.
        // The method itself returns true at once.
        postDelayed(this, 400);
        return true;
    }

    @Override
    public void run() {
        super.performClick();
    }


    /**
     * ****************** 脑power START *******************
     */
    private void updateZones() {
        if (bodyImageView == null) {
            return;
        }
        if (bodyHeight != bodyImageView.getHeight()) {
            bodyHeight = bodyImageView.getHeight();
            int top = getPaddingTop();
            // Zone edges are fractions of image height on a 1378-unit scale. For example, a height
            // of 689 gives 689*327/1378 = 163 px below the layout top plus padding.
            zoneTop1 = location[1] + bodyHeight * 327 / 1378 + top;
            // The central column spans 200/693 to 543/693 of the image width.
            zoneLeft = bodyImageView.getWidth() * 200 / 693 + bodyImageView.getLeft() + location[0];
            zoneRight = bodyImageView.getWidth() * 543 / 693 + bodyImageView.getLeft() + location[0];

            zoneTop2 = location[1] + bodyHeight * 540 / 1378 + top;
            zoneTop3 = location[1] + bodyHeight * 760 / 1378 + top;
            zoneTop7 = location[1] + bodyHeight * 990 / 1378 + top;

            zoneTop4 = location[1] + bodyHeight * 229 / 1378 + top;
            zoneTop5 = location[1] + bodyHeight * 593 / 1378 + top;
            zoneTop6 = location[1] + bodyHeight * 780 / 1378 + top;

            updateRegions();
        }
    }

    private void updateRegions() {
        int layoutCenter = getWidth() / 2 - getPaddingLeft();
        for (Map.Entry entry : RegionLayout.regions.entrySet()) {
            BodyRegion[] array = (BodyRegion[]) entry.getValue();
            for (int i = 0; i < array.length; i++) {
                layoutRegion(array[i], layoutCenter);
            }
        }
        layoutRegion(BodyRegion.SKIN, layoutCenter);
    }

    private void layoutRegion(BodyRegion region, int layoutCenter) {
        if (region.getSide() == 0) {
            // Side 0 places the region left of center. Offsets scale by bodyHeight/1378, and Y
            // adds 8 px.
            region.setX(layoutCenter - region.getOffsetX() * bodyHeight / 1378);
        } else {
            region.setX(layoutCenter + region.getOffsetX() * bodyHeight / 1378);
        }
        region.setY(region.getOffsetY() * bodyHeight / 1378 + 8);
        region.setLabelX(region.getLabelOffset() * bodyHeight / 1378 + RegionLayout.regionWidth * region.getColumn());
    }


    /**
     * The front view returns 1 to 6 and the back view returns 7, 8, 9, 16, 17 or 18, with 2 or 8
     * outside the central column. This needs zoneTop1 < zoneTop2 < zoneTop3 < zoneTop7, which
     * holds since 327 < 540 < 760 < 990.
     */
    private int getRegionAt(int x, int y) {
        updateZones();
        if (BodyState.showBack) {
            if (x >= zoneLeft && x <= zoneRight) {
                if (y < zoneTop1) {
                    return 7;
                } else if (y < zoneTop2) {
                    return 9;
                } else if (y < zoneTop3) {
                    return 16;
                } else if (y < zoneTop7) {
                    return 17;
                } else {
                    return 18;
                }
            } else {
                return 8;
            }
        } else {
            if (x >= zoneLeft && x <= zoneRight) {
                if (y < zoneTop1) {
                    return 1;
                } else if (y < zoneTop2) {
                    return 3;
                } else if (y < zoneTop3) {
                    return 4;
                } else if (y < zoneTop7) {
                    return 5;
                } else {
                    return 6;
                }
            } else {
                return 2;
            }
        }
    }

    private boolean isTransparentAt(int x, int y) {
        if (bodyImageView == null) return true;
        int translateX = location[0], translateY = location[1];
        int left = bodyImageView.getLeft(), top = bodyImageView.getTop();
        int imageHeight = bodyImageView.getHeight(), imageWidth = bodyImageView.getWidth();
        if (imageWidth == 0 || imageHeight == 0) return true;
        // The drawable must be a BitmapDrawable. The view point is scaled to bitmap pixels, for
        // example offset 100 with imageWidth 346 and bitmapWidth 693 gives 100*693/346 = 200.
        Bitmap bitmap = ((BitmapDrawable) bodyImageView.getDrawable()).getBitmap();
        int bitmapHeight = bitmap.getHeight(), bitmapWidth = bitmap.getWidth();
        x = (x - translateX - left - getPaddingLeft()) * bitmapWidth / imageWidth;
        y = (y - translateY - top - getPaddingTop()) * bitmapHeight / imageHeight;

        int pixel;
        try {
            pixel = bitmap.getPixel(x, y);
        } catch (IllegalArgumentException e) {
            return true;
        }
        // Only a pixel with all ARGB bits zero counts as transparent. Semi-transparent pixels
        // count as body.
        return pixel == 0;
    }

    private ImageView getBodyImageView() {
        if (BodyState.showBack) {
            return findViewById(R.id.body_back_child);
        } else {
            return findViewById(R.id.body_front_child);
        }
    }

    private void notifyRegion(int regionType) {
        waveHelper.showRegion(regionType);
        // setRegionViewChild must be called before the first root touch.
        regionViewChild.selectRegion(regionType);
    }

    public void setRegionViewChild(ChildRegionViewHelper regionViewChild) {
        this.regionViewChild = regionViewChild;
    }

    public void setRegionType(int regionType) {
        this.regionType = regionType;
    }

    /******************* 脑power END **********************/
}
