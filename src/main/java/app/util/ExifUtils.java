package app.util;

import android.media.ExifInterface;

/**
 * 读取图片 EXIF 中的旋转角度
 */
public class ExifUtils {

    /**
     * The clockwise turn the EXIF orientation asks for: 90, 180 or 270. 0 when the file cannot be
     * read, has no orientation, or is not simply turned.
     */
    public static int getRotationDegrees(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
