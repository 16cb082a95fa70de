/*
 * Lets the user paint over an image with a finger. While a finger is down, the current path shows
 * as a translucent red stroke; when the canvas field is set, the same path is also drawn into it
 * in opaque white. Touch events build one Path that is never reset, so each new stroke adds to it.
 * canvas and maskBitmap are not assigned in this class, and getMaskBitmap returns whatever
 * maskBitmap holds.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class WatermarkCanvas extends AppCompatImageView {
    public Paint paint;
    public final Path path = new Path();
    public Canvas canvas;
    public Bitmap maskBitmap;
    public boolean drawing = false;

    public WatermarkCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.RED); // 画笔颜色为红色
        // 140 of 255 is about 55% opaque, so the image stays visible under the stroke.
        paint.setAlpha(140);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(60f);
    }

    public Bitmap getMaskBitmap() {
        return maskBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn only while a finger is down; after ACTION_UP the stroke disappears on the next
        // redraw.
        if (drawing) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                drawing = true;
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                // The copy keeps the width, caps and joins, so the mask stroke matches the
                // on-screen one but is drawn in solid white.
                Paint tempPaint = new Paint(paint);
                tempPaint.setColor(Color.WHITE);
                tempPaint.setAlpha(255);
                if (canvas != null) {
                    canvas.drawPath(path, tempPaint);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                break;
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
        return true;
    }
}
