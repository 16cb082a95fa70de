/*
 * Builds save paths for camera pictures and videos. The root folder comes from a path stored in
 * SpUtils under KEY_CAMERA_SAVE_FILEPATH. When no path is stored or it cannot be created, the root
 * is DCIM/Camera on external storage. Each path method asks FileUtil.createDirectory for that
 * folder and appends a name made of "YLC_", the current milliseconds and an optional suffix. A
 * null result means the directory was not provided.
 */
package com.melvevel.project.util.camera;

import android.os.Environment;
import android.text.TextUtils;

import app.util.FileUtil;
import app.util.SpUtils;

import java.io.File;

public class CameraFileManager {

    public final static String KEY_CAMERA_SAVE_FILEPATH = "key_camera_save_filepath";

    private static String getSystemCameraPath(){
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";
    }

    public static final String getCameraRootPath() {
        String path = SpUtils.getInstance().getString(KEY_CAMERA_SAVE_FILEPATH);
        if (TextUtils.isEmpty(path)) return getSystemCameraPath();
        File f = new File(path);
        // The stored path is kept only if it already exists or mkdirs succeeds; otherwise the
        // system camera folder is used.
        return (!f.exists() && !f.mkdirs()) ? getSystemCameraPath() : path;
    }


    public static String getOriginPicturePath(String suffix) {
        File f = FileUtil.createDirectory(getCameraRootPath());
        return f != null ? (f.getPath() + "/" + getRandomOriginPictureName(suffix)) : null;
    }


    public static String getCameraPicturePath(String suffix) {
        File f = FileUtil.createDirectory(getCameraRootPath());
        return f != null ? (f.getPath() + "/" + getRandomJPGName(suffix)) : null;
    }

    public static String getCameraVideoPath(String suffix) {
        File f = FileUtil.createDirectory(getCameraRootPath());
        return f != null ? (f.getPath() + "/" + getRandomMP4Name(suffix)) : null;
    }

    /**
     * Despite sharing a name with the private method above, this returns a jpg path in the
     * configured root, which is not necessarily the system folder.
     */
    public static String getSystemCameraPath(String suffix) {
        File f = FileUtil.createDirectory(getCameraRootPath());
        return f != null ? (f.getPath() + "/" + getRandomJPGName(suffix)) : null;
    }

    //得到随机jpg名字.jpg
    public static String getRandomJPGName(String suffix) {
        return getRandomName(suffix) + ".jpg";
    }

    public static String getRandomMP4Name(String suffix) {
        return getRandomName(suffix) + ".mp4";
    }

    //得到保存原始图片名字
    public static String getRandomOriginPictureName(String suffix) {
        // Yields names like YLC_1000_o_a.jpg for milliseconds 1000 and suffix "a". An empty or
        // null suffix drops the "_a" part.
        String o = System.currentTimeMillis() + "_o";
        if (!TextUtils.isEmpty(suffix)) {
            o += "_";
            o += suffix;
        }
        return getFilePrefix() + o + ".jpg";
    }

    //获取随机名字
    public static String getRandomName(String suffix) {
        // Names depend only on the millisecond clock and the suffix, so two calls in the same
        // millisecond with the same suffix produce the same name.
        String sName = "" + System.currentTimeMillis();
        if (!TextUtils.isEmpty(suffix)) {
            sName += "_";
            sName += suffix;
        }

        return getFilePrefix() + sName;
    }

    public static String getFilePrefix() {
        return "YLC_";
    }

}
