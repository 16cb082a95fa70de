package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Android-Image-Cropper's entry point (the library is not served by the
 * registries): CropImage.activity(uri)...start(activity) opens CropImageActivity on the picture,
 * which answers the request CROP_IMAGE_ACTIVITY_REQUEST_CODE with RESULT_OK and the cropped
 * picture's Uri (getActivityResult(data).getUri()), with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE
 * when the picture cannot be read or written, or with RESULT_CANCELED.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The result CropImageActivity returned, or null when data is null.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT));
    }

    public static final class ActivityBuilder {
        private final Uri source;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * The stand-in crop screen offers neither rotation nor flipping, so false is all it
         * can be asked.
         */
        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            return this;
        }

        /** See setAllowRotation. */
        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped picture (a JPEG file in the app's cache), or null after an error. */
        public Uri getUri() {
            return uri;
        }
    }
}
