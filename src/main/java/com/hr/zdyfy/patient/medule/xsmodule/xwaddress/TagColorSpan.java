package com.hr.zdyfy.patient.medule.xsmodule.xwaddress;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned text (the "默认" tag of the default address) as a small rounded tag: the text
 * in textColor on a bgColor ground.
 */
public class TagColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;

    public TagColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) (paint.measureText(text, start, end) + paint.getTextSize() * 0.6f);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        float width = paint.measureText(text, start, end) + paint.getTextSize() * 0.4f;
        RectF rect = new RectF(x, top, x + width, bottom);
        paint.setColor(bgColor);
        float radius = paint.getTextSize() / 4;
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + paint.getTextSize() * 0.2f, y, paint);
        paint.setColor(oldColor);
    }
}
