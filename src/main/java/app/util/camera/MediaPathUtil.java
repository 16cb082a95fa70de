/*
 * Decides where captured photos and videos are stored and how they are named. The save directory
 * comes from a SpUtils preference; when that is empty or cannot be created, DCIM/Camera is used.
 * Names are "YLC_", the current milliseconds, "_o" for original photos, then "_" and the watermark
 * text if any, plus an extension. saveWorkPicture writes through the gallery with a DCIM-relative
 * folder on Android R and later, and to a full file path on older versions.
 */
package app.util.camera;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import app.util.DeviceUtils;
import app.util.FileUtil;
import app.util.SpUtils;

import java.io.File;

public class MediaPathUtil {

    public static final String getSaveDirectory(){
        String savePath = getSavedDirPref();
        // A null or empty preference falls straight back to the default folder, without touching
        // the file system.
        if (TextUtils.isEmpty(savePath)) {
            return getDefaultDirectory();
        }

        final File saveDir = new File(savePath);
        if (saveDir.exists()) {
            return savePath;
        }

        // mkdirs also creates missing parent folders; if it fails, the default folder is used
        // instead.
        if (saveDir.mkdirs()) {
            // 创建自定义目录成功
            return savePath;
        }

        return getDefaultDirectory();
    }

    public static String getVideoPath(String waterMarkText){
        // A null result from FileUtil.createDirectory makes the whole path null.
        final File fileFolder = FileUtil.createDirectory(getSaveDirectory());
        if (fileFolder != null) {
            return fileFolder.getPath() + "/" + getVideoFileName(waterMarkText);
        }

        return null;
    }

    public static String getSavedDirPref(){
        String key = "key_camera_save_filepath_new";

        return SpUtils.getInstance().getString(key);
    }

    /**
     * This returns the custom directory relative to DCIM. For example, DCIM
     * "/storage/emulated/0/DCIM" with custom "/storage/emulated/0/DCIM/Work" yields "Work". It
     * returns null when no custom directory is set, or when the custom path is not a directory
     * below the DCIM path.
     */
    public static String getRelativeDirPath(){
        boolean isCustomDirSet = isCustomDirSet();
        if (!isCustomDirSet) {
            return null;
        }

        String systemDCIMPath = getDcimDirectory();
        String customPath = getSavedDirPref();

        Log.e("ceshi", "getWorkPicturePath: systemDCIMPath = " + systemDCIMPath + ", " + customPath);

        // Requiring the separator after the DCIM path keeps a sibling such as ".../DCIM2/x" from
        // counting as inside DCIM.
        if (customPath == null || !customPath.startsWith(systemDCIMPath + File.separator)) {
            return null;
        }

        // The +1 skips the separator, so the result has no leading slash.
        int startIndex = systemDCIMPath.length() + 1;

        return customPath.substring(startIndex);
    }

    public static String getOriginalPhotoPath(String waterMarkText){
        final File fileFolder = FileUtil.createDirectory(getSaveDirectory());
        if (fileFolder != null) {
            return fileFolder.getPath() + "/" + getOriginalPhotoFileName(waterMarkText);
        }

        return null;
    }

    public static String getPhotoFileName(String waterMarkText){
        return getBaseFileName(waterMarkText) + ".jpg";
    }

    public static String getVideoFileName(String waterMarkText) {
        String fileStr = getBaseFileName(waterMarkText);
        fileStr += ".mp4";

        return fileStr;
    }

    public static String getBaseFileName(String waterMarkText) {
        String fileStr = "";

        // Names differ only by milliseconds, so two calls in the same millisecond with the same
        // watermark produce the same name.
        long time = System.currentTimeMillis();
        fileStr += time;
        if (!TextUtils.isEmpty(waterMarkText)) {
            // With millis 1234 and watermark "A" the base name is "YLC_1234_A"; with no watermark
            // it is "YLC_1234".
            fileStr += "_" + waterMarkText;
        }
        fileStr = getFilePrefix() + fileStr;
        return fileStr;
    }

    public static String getOriginalPhotoFileName(String waterMarkText){
        String fileStr = "";

        // This takes its own timestamp, so an original and its processed copy named by separate
        // calls can end up with different numbers. Millis 1234 and watermark "A" give
        // "YLC_1234_o_A.jpg".
        long time = System.currentTimeMillis();
        fileStr += time;
        fileStr += "_o";
        if (!TextUtils.isEmpty(waterMarkText)) {
            fileStr += "_" + waterMarkText;
        }
        fileStr = getFilePrefix() + fileStr;

        fileStr += ".jpg";

        return fileStr;
    }

    public static String getFilePrefix() {
        return "YLC_";
    }

    public static String getDefaultDirectory() {
        return getDcimDirectory() + File.separator + "Camera";
    }

    public static String getPhotoPath(String waterMarkText) {
        final File fileFolder = FileUtil.createDirectory(getSaveDirectory());
        if (fileFolder != null) {
            return fileFolder.getPath() + "/" + getPhotoFileName(waterMarkText);
        }

        return null;
    }

    public static String getDcimDirectory(){
        // This joins the external storage root with the standard DCIM folder name.
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM;
    }

    public static String saveWorkPicture(Bitmap bitmap, String waterMarkText, boolean isOriginalWorkPicture) {
        // A null bitmap returns null before any name is built or storage is touched.
        if (bitmap == null) {
            return null;
        }

        // On R and later the gallery call gets a relative folder, which is null when no custom
        // folder is set, and a bare file name; older versions get a full path under the save
        // directory.
        String worksPath = DeviceUtils.isAndroidROrLater()
                ? FileUtil.saveBitmapToGallery(bitmap, MediaPathUtil.getRelativeDirPath(), isOriginalWorkPicture ? getOriginalPhotoFileName(waterMarkText) : getPhotoFileName(waterMarkText))
                : FileUtil.saveBitmapAsJpeg(bitmap, isOriginalWorkPicture ? getOriginalPhotoPath(waterMarkText) : getPhotoPath(waterMarkText));

        Log.e("ceshi", "getWorkPicturePath: worksPath == " + worksPath + "," + isOriginalWorkPicture);

        return worksPath;
    }

    public static boolean isCustomDirSet() {
        String savePath = getSavedDirPref();
        // A preference equal to the default folder path does not count as custom.
        return !TextUtils.isEmpty(savePath) && !getDefaultDirectory().equals(savePath);
    }

    public static void setSavedDirPref(String dir) {
        SpUtils.getInstance().putString("key_camera_save_filepath_new", dir);
    }

}
