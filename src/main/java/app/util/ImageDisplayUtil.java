package app.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 图片显示：把文件、地址或 Bitmap 交给 Glide 显示到 ImageView
 */
public class ImageDisplayUtil {

    /**
     * Shows the picture at the given address, a file path or a URL, such as a watermark logo.
     */
    public static void showUrl(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Shows a local picture file. An empty path clears the view.
     */
    public static void showFileImage(String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(new File(path)).into(imageView);
    }

    public static void showBitmap(Bitmap bitmap, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(bitmap).into(imageView);
    }
}
