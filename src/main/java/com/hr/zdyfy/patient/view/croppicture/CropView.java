package com.hr.zdyfy.patient.view.croppicture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 图片裁剪: 图片居中完整显示, 中间是按比例的裁剪框, getCroppedBitmap 取框内的原图部分
 */
public class CropView extends AppCompatImageView {

    public enum CropMode {
        /** 身份证 85.6 × 54.0 */
        RATIO_856_540(856, 540);

        final int width;
        final int height;

        CropMode(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public enum Rotation {
        /** 逆时针 90 度 */
        ROTATE_M90D(-90);

        final int degrees;

        Rotation(int degrees) {
            this.degrees = degrees;
        }
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private CropMode cropMode = CropMode.RATIO_856_540;
    private Bitmap source;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3);
        maskPaint.setColor(0x88000000);
    }

    public void setCropMode(CropMode mode) {
        this.cropMode = mode;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageResource(int resId) {
        source = null;
        super.setImageResource(resId);
    }

    public void rotateImage(Rotation rotation) {
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation.degrees);
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    /** 裁剪框: 视图内按比例最大、留 5% 边距、居中 */
    private RectF frame() {
        float width = getWidth() * 0.9f;
        float height = width * cropMode.height / cropMode.width;
        if (height > getHeight() * 0.9f) {
            height = getHeight() * 0.9f;
            width = height * cropMode.width / cropMode.height;
        }
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        return new RectF(left, top, left + width, top + height);
    }

    /** 框内对应的原图部分; 没有图片时为 null */
    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF rect = frame();
        inverse.mapRect(rect);
        int left = Math.max(0, (int) rect.left);
        int top = Math.max(0, (int) rect.top);
        int right = Math.min(source.getWidth(), (int) rect.right);
        int bottom = Math.min(source.getHeight(), (int) rect.bottom);
        if (right <= left || bottom <= top) {
            return source;
        }
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF frame = frame();
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }
}
