/*
 * Image span that draws its drawable centered vertically on the text line rather than resting on
 * the baseline.
 */
package com.melvevel.project.ui.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {
    public CenterAlignImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    public CenterAlignImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // Vertical center of the text line around the baseline y
        int centerY = (fmPaint.descent + y + y + fmPaint.ascent) / 2;
        // Halving bounds.bottom treats the drawable's top as 0. For example, y=100, ascent=-40 and
        // descent=10 give centerY 85, and a bottom of 30 gives transY 70.
        int transY = centerY - b.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
