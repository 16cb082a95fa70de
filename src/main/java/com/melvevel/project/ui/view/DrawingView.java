/*
 * Draws a bitmap scaled to fit and centred in the view, and lets the user drag out a red rectangle
 * over it, reporting that rectangle in the bitmap's own pixel coordinates. onDraw computes
 * bitmapRect, the area where the image is drawn, and toBitmapRect converts the touch selection
 * using it, so the conversion reflects the latest draw. When a drag ends on an area with width and
 * height inside the image, OnRectSelectedListener receives it.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class DrawingView extends View {
    public Paint paint;
    public RectF selection;
    public float downX, downY;
    public Bitmap bitmap;
    public RectF bitmapRect;
    public OnRectSelectedListener listener;

    public interface OnRectSelectedListener {
        void onRectSelected(Rect rect);
    }

    public DrawingView(Context context) {
        super(context);
        initPaint();
    }

    /**
     * Maps view coordinates to bitmap pixels: it offsets from bitmapRect, scales by bitmap size
     * over drawn size, and then clamps each edge to the bitmap. Example: a 1000x500 bitmap in a
     * 500x500 view is drawn at (0,125,500,375) with scale 2 on both axes, so the selection
     * (100,150,200,250) becomes (200,50,400,250).
     */
    public final Rect toBitmapRect(RectF viewRect) {
        if (bitmap == null) return new Rect();

        float scaleX = (float) bitmap.getWidth() / bitmapRect.width();
        float scaleY = (float) bitmap.getHeight() / bitmapRect.height();

        int left = (int) ((viewRect.left - bitmapRect.left) * scaleX);
        int top = (int) ((viewRect.top - bitmapRect.top) * scaleY);
        int right = (int) ((viewRect.right - bitmapRect.left) * scaleX);
        int bottom = (int) ((viewRect.bottom - bitmapRect.top) * scaleY);

        left = Math.max(0, Math.min(left, bitmap.getWidth()));
        top = Math.max(0, Math.min(top, bitmap.getHeight()));
        right = Math.max(0, Math.min(right, bitmap.getWidth()));
        bottom = Math.max(0, Math.min(bottom, bitmap.getHeight()));

        return new Rect(left, top, right, bottom);
    }

    public DrawingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);

        selection = new RectF();
        bitmapRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap != null && !bitmap.isRecycled()) {
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            int bmpWidth = bitmap.getWidth();
            int bmpHeight = bitmap.getHeight();

            // Uses the smaller ratio so the whole image fits; the space left over is split equally
            // on both sides, which centres the image.
            float scale = Math.min((float)viewWidth / bmpWidth, (float)viewHeight / bmpHeight);
            int scaledWidth = (int)(bmpWidth * scale);
            int scaledHeight = (int)(bmpHeight * scale);

            int left = (viewWidth
                    - scaledWidth) / 2;
            int top = (viewHeight
                    - scaledHeight) / 2;

            bitmapRect.set(left, top, left + scaledWidth, top + scaledHeight);

            canvas.drawBitmap(bitmap, null, bitmapRect, null);
        }

        if (!selection.isEmpty()) {
            canvas.drawRect(selection, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            // Returning true on the down event keeps the rest of the gesture coming to this view.
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                selection.set(x, y, x, y);
                invalidate();
                return true;

            case MotionEvent.ACTION_MOVE:
                // min and max normalise the rectangle, so dragging up or left still gives left <=
                // right and top <= bottom.
                float newLeft = Math.min(downX, x);
                float newTop = Math.min(downY, y);
                float newRight = Math.max(downX, x);
                float newBottom = Math.max(downY, y);

                selection.set(newLeft, newTop, newRight, newBottom);
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
                if (!selection.isEmpty() && listener != null && bitmap != null) {

                    // This local holds bitmap-space pixels, not the field of the same name. A
                    // selection wholly outside the image clamps to zero width or height and is not
                    // reported.
                    Rect bitmapRect = toBitmapRect(selection);
                    if (bitmapRect.width() > 0 && bitmapRect.height() > 0) {
                        listener.onRectSelected(bitmapRect);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only stores the bitmap and redraws; bitmapRect is recomputed on the next onDraw.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setOnWatermarkRectSelectedListener(OnRectSelectedListener listener) {
        this.listener = listener;
    }
}
