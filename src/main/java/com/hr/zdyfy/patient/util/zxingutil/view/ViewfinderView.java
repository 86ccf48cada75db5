package com.hr.zdyfy.patient.util.zxingutil.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.zxing.ResultPoint;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.util.zxingutil.bean.ZxingConfig;
import com.hr.zdyfy.patient.util.zxingutil.camera.CameraManager;

import java.util.ArrayList;
import java.util.List;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation.
 */
public final class ViewfinderView extends View {

    /**
     * -1 means no frame border: the border paint is only created, and the border only drawn, while
     * this keeps that value.
     */
    private int borderColor = -1;

    /**
     * 扫描线移动的y
     */
    private int slidePosition;
    private ValueAnimator animator;

    private CameraManager cameraManager;
    /**
     * 扫描框边角画笔
     */
    private Paint cornerPaint;
    /**
     * 扫描框边框画笔
     */
    private Paint borderPaint;
    private Paint laserPaint;
    private Paint maskPaint;

    private ZxingConfig config;
    private int cornerColor;
    private int laserColor;
    private int maskColor;
    private int resultColor;
    private int resultPointColor;
    private List<ResultPoint> possibleResultPoints;

    private List<ResultPoint> lastPossibleResultPoints;

    private Bitmap resultBitmap;

    private Rect frameRect;

    public ViewfinderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resultColor = ContextCompat.getColor(getContext(), R.color.result_view);
        resultPointColor = ContextCompat.getColor(getContext(), R.color.possible_result_points);
        maskColor = ContextCompat.getColor(getContext(), R.color.viewfinder_mask);
        possibleResultPoints = new ArrayList<>(10);
        lastPossibleResultPoints = null;
    }

    /**
     * 设置扫码相关配置
     *
     * @param config 配置类
     */
    public void setZxingConfig(ZxingConfig config) {
        // Must run before any draw that reaches the mask, since the paints used in onDraw are
        // created here.
        this.config = config;
        cornerColor = ContextCompat.getColor(getContext(), config.getCornerColor());
        // A frame line color of -1 in the config leaves the border off.
        if (config.getFrameLineColor() != -1) {
            borderColor = ContextCompat.getColor(getContext(), config.getFrameLineColor());
        }
        laserColor = ContextCompat.getColor(getContext(), config.getScanLineColor());
        initPaints();
    }

    private void initPaints() {
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerPaint.setColor(cornerColor);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setStrokeWidth(dpToPx(1));

        if (borderColor != -1) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(ContextCompat.getColor(getContext(), config.getFrameLineColor()));
            borderPaint.setStrokeWidth(dpToPx(1));
            borderPaint.setStyle(Paint.Style.STROKE);
        }

        laserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        laserPaint.setStrokeWidth(dpToPx(2));
        laserPaint.setStyle(Paint.Style.FILL);
        laserPaint.setDither(true);
        laserPaint.setColor(laserColor);
    }

    /**
     * 扫描框刷新
     */
    private void startAnimation() {
        // Only the first draw that has a frame creates the animator, so the laser sweeps between
        // that frame's top and bottom from then on.
        if (animator == null) {
            animator = ValueAnimator.ofInt(frameRect.top, frameRect.bottom);
            // Each sweep takes 3000 ms, slows near the bottom, then restarts at the top and
            // repeats forever.
            animator.setDuration(3000);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    slidePosition = (int) animation.getAnimatedValue();
                    // Every animation tick redraws the view, which keeps the laser moving.
                    invalidate();
                }
            });
            animator.start();
        }
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // Until a camera manager is set, nothing is drawn, not even the mask.
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }

        frameRect = cameraManager.getFramingRect();
        Rect previewFrame = cameraManager.getFramingRectInPreview();
        if (frameRect == null || previewFrame == null) {
            return;
        }
        startAnimation();
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        drawViewfinderMask(canvas, frameRect, width, height);
        drawFrame(canvas, frameRect);

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            maskPaint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frameRect, maskPaint);
        } else {
            drawLaser(canvas, frameRect);
        }
    }

    /**
     * 画取景框外的阴影部分
     */
    private void drawViewfinderMask(Canvas canvas, Rect frameRect, int width, int height) {
        // The mask uses the result color while a result bitmap is shown and the mask color
        // otherwise.
        maskPaint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four bands around the frame: above, left, right and below. The +1 on right and bottom
        // leaves the frame's last column and row unmasked.
        canvas.drawRect(0, 0, width, frameRect.top, maskPaint);
        canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom + 1, maskPaint);
        canvas.drawRect(frameRect.right + 1, frameRect.top, width, frameRect.bottom + 1, maskPaint);
        canvas.drawRect(0, frameRect.bottom + 1, width, height, maskPaint);
    }

    /**
     * 画扫描框边上的角，和画外边框
     */
    private void drawFrame(Canvas canvas, Rect frameRect) {
        // 边框
        if (borderColor != -1) {
            canvas.drawRect(frameRect.left, frameRect.top, frameRect.right, frameRect.bottom, borderPaint);
        }

        // Corner arms are 7% of the frame width and 20% of that thick, at most 15 px. For example,
        // width 600 gives 42 and 8, and width 1200 gives 84 and 16, capped to 15.
        int cornerLength = (int) (frameRect.width() * 0.07);
        int cornerSize = (int) (cornerLength * 0.2);
        if (cornerSize > 15) {
            cornerSize = 15;
        }

        // 左上角縱向的
        canvas.drawRect(frameRect.left - cornerSize, frameRect.top, frameRect.left, frameRect.top + cornerLength,
                cornerPaint);

        // 左上角橫向的
        canvas.drawRect(frameRect.left - cornerSize, frameRect.top - cornerSize, frameRect.left + cornerLength,
                frameRect.top, cornerPaint);

        // 右上角縱向的
        canvas.drawRect(frameRect.right, frameRect.top, frameRect.right + cornerSize, frameRect.top + cornerLength,
                cornerPaint);

        // 右上角橫向的
        canvas.drawRect(frameRect.right - cornerLength, frameRect.top - cornerSize, frameRect.right + cornerSize,
                frameRect.top, cornerPaint);

        // 左下角縱向的
        canvas.drawRect(frameRect.left - cornerSize, frameRect.bottom - cornerLength, frameRect.left,
                frameRect.bottom, cornerPaint);

        // 左下角橫向的
        canvas.drawRect(frameRect.left - cornerSize, frameRect.bottom, frameRect.left + cornerLength,
                frameRect.bottom + cornerSize, cornerPaint);

        // 右下角縱向的
        canvas.drawRect(frameRect.right, frameRect.bottom - cornerLength, frameRect.right + cornerSize,
                frameRect.bottom, cornerPaint);

        // 右下角橫向的
        canvas.drawRect(frameRect.right - cornerLength, frameRect.bottom, frameRect.right + cornerSize,
                frameRect.bottom + cornerSize, cornerPaint);
    }

    /**
     * 画滑动的激光线
     */
    private void drawLaser(Canvas canvas, Rect frameRect) {
        // slidePosition is in view coordinates, because the animator ran from frameRect.top to
        // frameRect.bottom.
        canvas.drawLine(frameRect.left, slidePosition, frameRect.right, slidePosition, laserPaint);
    }

    public void clearResultBitmap() {
        Bitmap tmp = resultBitmap;
        // The field is cleared before recycle, so a later draw never reaches the recycled bitmap.
        // The redraw then shows the laser again.
        resultBitmap = null;
        if (tmp != null) {
            tmp.recycle();
        }
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        List<ResultPoint> points = possibleResultPoints;
        // The list itself is the lock, so any other reader must lock the same object.
        synchronized (points) {
            points.add(point);
            int size = points.size();
            // On reaching 21 points, the oldest 11 are dropped and the 10 newest are kept.
            if (size > 20) {
                // trim it
                points.subList(0, size - 10).clear();
            }
        }
    }

    /**
     * 把dp转换成px
     */
    private int dpToPx(int dpValue) {
        // The result is truncated. For example, 2 dp at density 2.75 gives 5.5, which becomes 5
        // px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }
}
