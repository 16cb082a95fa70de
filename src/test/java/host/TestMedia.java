package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.melvevel.project.app.BaseApplication;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.database.AppDatabase;

/**
 * Pictures for the tests to pick, show and edit: plain JPEG files, and entries in Robolectric's
 * MediaStore with the columns that a device's media scanner fills in (media type, bucket, date);
 * with Debian's ffmpeg for videos, a pixel comparison and a wait for background work.
 */
public final class TestMedia {

    private TestMedia() {
    }

    /**
     * A fresh app with its database and, as on a device, a mounted gallery that it may write to
     * (Robolectric's external storage starts "removed").
     */
    public static void mountGallery() {
        FreshApp.reset();
        AppDatabase.initDatabase((BaseApplication) RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static String writeJpeg(File file, int width, int height, int color) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture(width, height, color).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * A JPEG of the given size in the device's gallery under relativePath (e.g. "DCIM/Camera");
     * returns its file path.
     */
    public static String addImage(String relativePath, String name, int width, int height, long bucketId,
                                  long dateModified) throws IOException {
        Uri uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", relativePath, name);
        try (OutputStream out = resolver().openOutputStream(uri)) {
            picture(width, height, Color.BLUE).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return scanned(uri, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, width, height, bucketId, dateModified);
    }

    /**
     * A copy of the MP4 file source in the device's gallery; returns its file path.
     */
    public static String addVideo(String relativePath, String name, File source, int width, int height,
                                  long bucketId, long dateModified) throws IOException {
        Uri uri = insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", relativePath, name);
        try (OutputStream out = resolver().openOutputStream(uri)) {
            java.nio.file.Files.copy(source.toPath(), out);
        }
        return scanned(uri, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, width, height, bucketId, dateModified);
    }

    private static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    private static Uri insert(Uri table, String mime, String relativePath, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        return resolver().insert(table, values);
    }

    /** Fills in what the media scanner would and returns the file path. */
    private static String scanned(Uri uri, int mediaType, int width, int height, long bucketId, long dateModified) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaType);
        values.put("bucket_id", bucketId);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dateModified);
        values.put(MediaStore.MediaColumns.WIDTH, width);
        values.put(MediaStore.MediaColumns.HEIGHT, height);
        resolver().update(uri, values, null, null);
        try (Cursor cursor = resolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /** Sampled pixels of the area whose colour moved visibly. */
    public static int changed(Bitmap a, Bitmap b, Rect area) {
        int count = 0;
        for (int y = area.top; y < area.bottom; y += 4) {
            for (int x = area.left; x < area.right; x += 4) {
                int p = a.getPixel(x, y);
                int q = b.getPixel(x, y);
                int d = Math.abs((p >> 16 & 0xff) - (q >> 16 & 0xff)) + Math.abs((p >> 8 & 0xff) - (q >> 8 & 0xff))
                        + Math.abs((p & 0xff) - (q & 0xff));
                if (d > 60) {
                    count++;
                }
            }
        }
        return count;
    }

    public static void ffmpeg(String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-loglevel", "error", "-y"));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
        process.getOutputStream().close();
        assertEquals(0, process.waitFor());
    }

    /** Lets background work (media queries, picture composing, FFmpeg) finish and post back. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static Bitmap picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
