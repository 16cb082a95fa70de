/*
 * Glide bitmap transformation that takes from the middle of the source the largest region with the
 * target's aspect ratio and draws it with rounded corners. setSquareCorners sets four flags that
 * transform reads when it decides which corners get a square patch over the rounding. The output
 * bitmap comes from Glide's bitmap pool when one of the right size is free, and it is returned
 * wrapped in a pool-backed resource.
 */
package app.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    public BitmapPool bitmapPool;
    public float radius;
    public boolean squareTopRight;
    public boolean squareTopLeft;
    public boolean squareBottomRight;
    public boolean squareBottomLeft;

    public RoundedCornersTransformation(Context context, float radius) {
        bitmapPool = Glide.get(context)
                .getBitmapPool();
        this.radius = radius;
    }

    // A corner whose flag is false gets painted over with a square.
    public void setSquareCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        squareTopLeft = topLeft;
        squareTopRight = topRight;
        squareBottomLeft = bottomLeft;
        squareBottomRight = bottomRight;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap sourceBitmap = resource.get();
        int width, height;
        // For a target wider than it is tall, the code keeps the full source width and takes the
        // height from the target ratio, falling back to the full source height if that is too
        // tall. Example: a 200x100 target on a 1000x800 source gives 1000x500; on a 1000x400
        // source, 500 exceeds 400, so the region becomes 800x400.
        if (outWidth > outHeight) {
            float percent = (float) outHeight / outWidth;
            width = sourceBitmap.getWidth();
            height = (int) (sourceBitmap.getWidth() * percent);
            if (height > sourceBitmap.getHeight()) {
                height = sourceBitmap.getHeight();
                width = (int) (sourceBitmap.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            float percent = (float) outWidth / outHeight;
            width = (int) (sourceBitmap.getHeight() * percent);
            height = sourceBitmap.getHeight();
            if (width > sourceBitmap.getWidth()) {
                width = sourceBitmap.getWidth();
                height = (int) (sourceBitmap.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            // For a square target, the region is a square with the shorter source side.
            width = Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight());
            height = width;
        }
        // The radius is given in target pixels and is scaled to region pixels. Example: radius 10
        // with a region height of 500 and a target height of 100 becomes 50.
        float radius = this.radius * ((float) height / outHeight);
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(sourceBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // These offsets center the region in the source, and the shader is shifted by them. For
        // the 800x400 region from a 1000x400 source, dx is 100 and dy is 0.
        int dx = (sourceBitmap.getWidth() - width) / 2;
        int dy = (sourceBitmap.getHeight() - height) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Each corner whose flag is false is covered by a radius-sized square painted from the
        // same shader, which brings back the sharp source corner.
        if (!squareTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!squareTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!squareBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!squareBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
