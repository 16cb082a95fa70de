/*
 * Holds static app-wide values: directory paths under FileUtil's camera directory, two aspect
 * ratios and three mutable int fields.
 */
package app.startup;

import app.util.FileUtil;

/**
 * 全局文件路径与比例。
 */
public class AppPaths {
    // 目录
    public static final String cameraRootDir = getBaseDir() + "/YunLianCamera";
    /**
     * Both paths are computed once when the class loads, so a later change to the camera directory
     * is not picked up.
     */
    public static final String tempDir = cameraRootDir + "/temp";

    static {
        String fontDir = getBaseDir() + "/font";
    }

    // 比例
    public static double ratio3to4 = 3.0 / 4;
    /**
     * 9.0 / 16 evaluates to 0.5625, next to 3.0 / 4 = 0.75.
     */
    public static double ratio9to16 = 9.0 / 16;

    public static int isUpload;
    public static int uploadCode;
    public static int captureMode;

    public static String getBaseDir() {
        return FileUtil.getCameraDirectory();
    }
}
