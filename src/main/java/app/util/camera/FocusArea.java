/*
 * Holds a touch point and the view size, and maps them to a square in the camera's -1000..1000
 * area coordinates. The same square serves as both the focus rectangle and the metering rectangle.
 */
package app.util.camera;

import android.graphics.Rect;
import android.graphics.RectF;

public class FocusArea {

    public float x;
    public float y;
    public int viewWidth;
    public int viewHeight;

    public FocusArea(float x, float y, int viewWidth, int viewHeight) {
        this.x = x;
        this.y = y;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    public final Rect buildRect(float x, float y, float areaFactor, int viewWidth, int viewHeight) {
        int areaSize = Float.valueOf(areaFactor * 200f).intValue();

        float centerX = viewWidth / 2f;
        float centerY = viewHeight / 2f;
        // The axes are swapped and x is mirrored: view y drives the rect's left, and view x drives
        // its top. In a 1000x2000 view, a tap at (250, 1500) gives 0.5 on both axes, so left is
        // 500-100=400, top 400, right and bottom 600.
        float normalCenterY = (y - centerY) / centerY;
        float normalCenterX = (centerX - x) / centerX;

        // Left and top are clamped to the range, and right and bottom are capped at 1000, so near
        // an edge the square can shrink.
        int left = clamp((int) (normalCenterY * 1000) - areaSize / 2, -1000, 1000);
        int top = clamp((int) (normalCenterX * 1000) - areaSize / 2, -1000, 1000);
        int right = left + areaSize;
        if (right > 1000) {
            right = 1000;
        }
        int bottom = top + areaSize;
        if (bottom > 1000) {
            bottom = 1000;
        }

        RectF rectF = new RectF(left, top, right, bottom);
        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    public Rect getFocusRect() {
        return buildRect(x, y, 1f, viewWidth, viewHeight);
    }

    public Rect getMeteringRect() {
        return buildRect(x, y, 1f, viewWidth, viewHeight);
    }

    public final int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }
}
