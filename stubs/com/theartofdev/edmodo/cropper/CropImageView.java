package com.theartofdev.edmodo.cropper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for Android-Image-Cropper's crop view (the library is not served by the registries):
 * the picture fitted to the view under a crop window that starts on the whole picture. Dragging
 * near an edge or corner of the window moves that edge or corner, dragging inside moves the
 * window; it always stays on the picture.
 */
@SuppressLint("AppCompatCustomView")
public class CropImageView extends ImageView {

    private final float touchRadius;
    private final float minSize;
    private final Paint border = new Paint();
    private final Paint shade = new Paint();

    private Bitmap bitmap;
    /** The crop window, in the picture's pixels. */
    private final RectF crop = new RectF();
    private boolean left, top, right, bottom, move;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 42 * density;
        setScaleType(ScaleType.FIT_CENTER);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * density);
        border.setColor(Color.WHITE);
        shade.setColor(0x88000000);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        if (bitmap != null) {
            synchronized (crop) {
                crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
        }
        invalidate();
    }

    /**
     * The crop window in the picture's pixels, or null while there is no picture.
     */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        synchronized (crop) {
            return new Rect(Math.round(crop.left), Math.round(crop.top), Math.round(crop.right), Math.round(crop.bottom));
        }
    }

    /** Picture pixels to view pixels. */
    private Matrix toView() {
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF window = new RectF(crop);
        toView().mapRect(window);
        canvas.drawRect(0, 0, getWidth(), window.top, shade);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, window.top, window.left, window.bottom, shade);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, shade);
        canvas.drawRect(window, border);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        Matrix toView = toView();
        Matrix toPicture = new Matrix();
        toView.invert(toPicture);
        float[] point = {event.getX(), event.getY()};
        toPicture.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF window = new RectF(crop);
                toView.mapRect(window);
                float x = event.getX();
                float y = event.getY();
                boolean nearX = x > window.left - touchRadius && x < window.right + touchRadius;
                boolean nearY = y > window.top - touchRadius && y < window.bottom + touchRadius;
                left = nearY && Math.abs(x - window.left) < touchRadius;
                right = nearY && !left && Math.abs(x - window.right) < touchRadius;
                top = nearX && Math.abs(y - window.top) < touchRadius;
                bottom = nearX && !top && Math.abs(y - window.bottom) < touchRadius;
                move = !left && !right && !top && !bottom && window.contains(x, y);
                lastX = point[0];
                lastY = point[1];
                return left || right || top || bottom || move;
            case MotionEvent.ACTION_MOVE:
                drag(point[0] - lastX, point[1] - lastY, minSize * toPicture.mapRadius(1));
                lastX = point[0];
                lastY = point[1];
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void drag(float dx, float dy, float min) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        min = Math.min(min, Math.min(width, height));
        synchronized (crop) {
            if (move) {
                dx = Math.max(-crop.left, Math.min(width - crop.right, dx));
                dy = Math.max(-crop.top, Math.min(height - crop.bottom, dy));
                crop.offset(dx, dy);
                return;
            }
            if (left) {
                crop.left = Math.max(0, Math.min(crop.right - min, crop.left + dx));
            }
            if (right) {
                crop.right = Math.min(width, Math.max(crop.left + min, crop.right + dx));
            }
            if (top) {
                crop.top = Math.max(0, Math.min(crop.bottom - min, crop.top + dy));
            }
            if (bottom) {
                crop.bottom = Math.min(height, Math.max(crop.top + min, crop.bottom + dy));
            }
        }
    }
}
