/*
 * Loads an image URL into an ImageView through Glide, showing R.drawable.empty until the request
 * finishes; the second method also crops the bitmap to rounded corners.
 */
package app.watermark.edit;

import android.widget.ImageView;

import com.melvevel.project.app.BaseApplication;
import com.wmedit.camera.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoadUtil {
    public static void loadImage(String url, ImageView imageView) {
        // Passing the application instance ties the request to the application-wide lifecycle, so
        // it is not paused or cleared when the hosting activity stops.
        Glide.with(BaseApplication.instance)
                .load(url)
                .placeholder(R.drawable.empty)
                .into(imageView);
    }

    public static void loadRoundedImage(String url, ImageView imageView) {
        // RoundedCorners takes its radius in pixels, so the corners are 10 px at every screen
        // density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));

        Glide.with(BaseApplication.instance)
                .load(url)
                .placeholder(R.drawable.empty)
                .apply(requestOptions)
                .into(imageView);
    }
}
