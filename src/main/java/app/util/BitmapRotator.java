package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;

/**
 * Bitmap 处理：旋转、镜像、缩放，以及把控件画成 Bitmap
 */
public class BitmapRotator {

    /**
     * Returns a new bitmap turned clockwise by the degrees. A whole turn (0, 360) returns the
     * bitmap itself. The source is left as it is.
     */
    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Returns a mirrored copy: direction 0 flips left and right (the front camera's mirror), any
     * other value flips top and bottom.
     */
    public static Bitmap mirror(Bitmap bitmap, int direction) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        if (direction == 0) {
            matrix.postScale(-1, 1);
        } else {
            matrix.postScale(1, -1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Returns a copy scaled by the factor on both sides, e.g. 1.5 turns 200x100 into 300x150. A
     * factor of 1 returns the bitmap itself.
     */
    public static Bitmap scale(Bitmap bitmap, float scale) {
        if (bitmap == null || scale == 1.0f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Returns the part of the bitmap inside the rectangle, clipped to the bitmap. The whole
     * bitmap gives the bitmap itself; an empty or outside rectangle gives null.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, Rect rect) {
        if (bitmap == null || rect == null) {
            return null;
        }
        Rect clip = new Rect(rect);
        if (!clip.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || clip.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, clip.left, clip.top, clip.width(), clip.height());
    }

    /**
     * Draws the laid-out view into a new ARGB bitmap of its size, so transparent parts stay
     * transparent. Null when the view has no size yet.
     */
    public static Bitmap captureView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
