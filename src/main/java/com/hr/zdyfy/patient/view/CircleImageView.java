package com.hr.zdyfy.patient.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class CircleImageView extends AppCompatImageView {
    //图片的半径
    private int radius;
    //拉伸(放大)
    private float scale;
    //画笔
    private Paint paint;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view is forced square on its smaller side. For example, 200 × 120 becomes 120 × 120
        // with radius 60.
        int min = Math.min(getMeasuredWidth(), getMeasuredHeight());
        //得到图片半径
        radius = min / 2;
        setMeasuredDimension(min, min);

    }

    /**
     * 画出圆
     */
    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        paint = new Paint();
        //明确要画的是什么
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            //创建一个着色器,填充图片
            BitmapShader bitmapShader = new BitmapShader(bitmap,
                    Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
            //拉伸(放大)
            scale = (radius * 2) * 1.0f / Math.min(bitmap.getHeight(), bitmap.getWidth());
            Matrix matrix = new Matrix();
            //盖上一层矩阵
            matrix.setScale(scale, scale);
            // The shader is anchored at the top-left, so only the far end of the longer side is
            // cut off.
            bitmapShader.setLocalMatrix(matrix);
            //设置着色器
            paint.setShader(bitmapShader);
            canvas.drawCircle(radius, radius, radius, paint);
        } else {
            // With no drawable, the normal image view draw is used.
            super.onDraw(canvas);
        }
    }


}
