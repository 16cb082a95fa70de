package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.melvevel.project.app.BaseApplication;

import java.io.File;

/**
 * 把拍好或编辑好的照片、视频登记到系统媒体库，相册里就能看到
 */
public class ImageSaver {

    /**
     * Registers a saved JPEG. duration is 0 for a still picture.
     */
    public static void insertImage(long duration, String path, int width, int height) {
        register(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", duration, path, width, height);
    }

    /**
     * Registers a recorded or exported MP4 with its length in milliseconds.
     */
    public static void saveVideoRecord(long duration, String path, int width, int height) {
        register(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", duration, path, width, height);
    }

    /**
     * A file the media store already knows (for example one saved through it) has its row updated;
     * any other file gets a new row: from Android 10 on, the media store refuses a row that names a
     * file path, so the media scanner adds it.
     */
    private static void register(Uri tableUri, String mimeType, long duration, String path, int width, int height) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.WIDTH, width);
        values.put(MediaStore.MediaColumns.HEIGHT, height);
        // DATE_ADDED and DATE_MODIFIED are in seconds, DATE_TAKEN in milliseconds.
        values.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, now);
        if (duration > 0) {
            values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        }
        ContentResolver resolver = BaseApplication.instance.getContentResolver();
        try {
            String selection = MediaStore.MediaColumns.DATA + "=?";
            String[] args = new String[]{path};
            Cursor cursor = resolver.query(tableUri, new String[]{MediaStore.MediaColumns._ID}, selection, args, null);
            boolean known = cursor != null && cursor.moveToFirst();
            if (cursor != null) {
                cursor.close();
            }
            if (known) {
                resolver.update(tableUri, values, selection, args);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaScannerConnection.scanFile(BaseApplication.instance, new String[]{path}, new String[]{mimeType}, null);
            } else {
                values.put(MediaStore.MediaColumns.DATA, path);
                resolver.insert(tableUri, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
