package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.melvevel.project.app.BaseApplication;

import app.startup.AppPaths;
import app.util.camera.MediaPathUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具类：目录、复制、删除、重命名，以及把图片写入相册
 */
public class FileUtil {

    /**
     * The app's own working directory, the base of AppPaths. It is the app's folder on external
     * storage, which needs no storage permission on any version; without external storage it is
     * the internal files folder.
     */
    public static String getCameraDirectory() {
        File dir = BaseApplication.instance.getExternalFilesDir(null);
        if (dir == null) {
            dir = BaseApplication.instance.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Returns the File for the path, creating the folders when it does not exist yet. An existing
     * path, file or folder, is returned as it is. Null when the folders cannot be created.
     */
    public static File createDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        return null;
    }

    /**
     * Deletes everything inside the folder and keeps the folder itself.
     */
    public static void clearDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearDirectory(file);
            }
            file.delete();
        }
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean copyFile(String srcPath, String destPath) {
        if (!fileExists(srcPath) || TextUtils.isEmpty(destPath)) {
            return false;
        }
        File dest = new File(destPath);
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcPath);
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Deletes the file and its row in the media store, so the gallery forgets it too.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            BaseApplication.instance.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        } catch (Exception e) {
            e.printStackTrace();
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    public static boolean renameFile(String oldPath, String newPath) {
        if (!fileExists(oldPath) || TextUtils.isEmpty(newPath)) {
            return false;
        }
        return new File(oldPath).renameTo(new File(newPath));
    }

    /**
     * "/a/b/IMG_1.jpg" gives "IMG_1". A name without a dot is returned whole; null gives null.
     */
    public static String getFileNameWithoutExtension(String path) {
        if (path == null) {
            return null;
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Width and height of the picture, read from its header only; {0, 0} when it cannot be read.
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /**
     * Writes the bitmap as PNG, so its transparency is kept: these files are laid over videos by
     * FFmpeg. They go to the temp folder, which the editing screens empty when they start.
     */
    public static String saveBitmapToCameraDirectory(Bitmap bitmap, String name) {
        File dir = createDirectory(AppPaths.tempDir);
        if (bitmap == null || dir == null) {
            return null;
        }
        String path = dir.getPath() + "/" + name + ".png";
        return saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG) ? path : null;
    }

    /**
     * Writes a JPEG to the path and returns that path, or null when it could not be written.
     */
    public static String saveBitmapAsJpeg(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return null;
        }
        return saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG) ? path : null;
    }

    /**
     * Saves a JPEG into DCIM through the media store (the way from Android 10 on) and returns its
     * real file path. relativeDir is the folder below DCIM, null for DCIM/Camera. When the media
     * store gives no entry, the file is written straight into that folder.
     */
    public static String saveBitmapToGallery(Bitmap bitmap, String relativeDir, String fileName) {
        if (bitmap == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        String dirName = TextUtils.isEmpty(relativeDir) ? "Camera" : relativeDir;
        Uri uri = insertImageUri(Environment.DIRECTORY_DCIM + "/" + dirName, fileName);
        if (uri != null) {
            ContentResolver resolver = BaseApplication.instance.getContentResolver();
            OutputStream out = null;
            try {
                out = resolver.openOutputStream(uri);
                if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    closeQuietly(out);
                    out = null;
                    String path = getPathFromUri(BaseApplication.instance, uri);
                    if (!TextUtils.isEmpty(path)) {
                        return path;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeQuietly(out);
            }
            resolver.delete(uri, null, null);
        }
        String dir = MediaPathUtil.getDcimDirectory() + File.separator + dirName;
        if (createDirectory(dir) == null) {
            return null;
        }
        return saveBitmapAsJpeg(bitmap, dir + File.separator + fileName);
    }

    /**
     * A new, empty picture entry in the save folder, for a cropper to write into. When the media
     * store gives no entry with a file path, it is a file URI in that folder.
     */
    public static Uri createMediaUri(String fileName) {
        String relativeDir = MediaPathUtil.getRelativeDirPath();
        Uri uri = insertImageUri(Environment.DIRECTORY_DCIM + "/" + (TextUtils.isEmpty(relativeDir) ? "Camera" : relativeDir), fileName);
        if (uri != null) {
            if (!TextUtils.isEmpty(getPathFromUri(BaseApplication.instance, uri))) {
                return uri;
            }
            BaseApplication.instance.getContentResolver().delete(uri, null, null);
        }
        File dir = createDirectory(MediaPathUtil.getSaveDirectory());
        return dir == null ? null : Uri.fromFile(new File(dir, fileName));
    }

    /**
     * The file path behind a file or media-store URI; null when it has none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static Uri insertImageUri(String relativePath, String fileName) {
        if (!DeviceUtils.isAndroidROrLater()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        try {
            return BaseApplication.instance.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            boolean ok = bitmap.compress(format, 100, out);
            out.flush();
            return ok;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
