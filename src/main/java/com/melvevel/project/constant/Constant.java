/*
 * Holds app-wide constants: storage paths built under the camera directory, preference and event
 * keys, event codes, notch-type codes and aspect ratios, plus a few non-final static fields that
 * any code can change for the whole process.
 */
package com.melvevel.project.constant;

import app.util.FileUtil;

public class Constant {
    public static final String APPLICATION_NAME = "JinRiCamera";//程序名
    public static final String AUTHORITY = "com.wmedit.camera.fileProvider";
    public static final String SDCARD_FILE_NAME = "YunLianCamera";
    /**
     * Evaluated once when the class loads, so the directory FileUtil reports at that moment fixes
     * this path and every path built on it.
     */
    public static final String cacheName = FileUtil.getCameraDirectory() + "/" + SDCARD_FILE_NAME;//缓存路径
    public static final String cacheTemp = cacheName + "/temp";//临时文件路径
    public static final String cachePicture = cacheName + "/picture";//项目图片相册库相册
    public static final String cacheSo = cacheName + "/so";//so文件路径
    public static final int apkCode = 2;
    public static final String KEY_CONSTANT_LOCATION = "key_constant_location";
    public static final String KEY_INITPRIVACY = "key_initPrivacy";
    public static final float RLRatioLine = 8f;
    public static final int RLTopRatioLine = 10;
    public static final int EVENT_REFRESH_CODE = 1000;//EventCodeTag RefreshTag
    /**
     * 1000 + 1 and 1000 + 2 give 1001 and 1002, so changing EVENT_REFRESH_CODE moves both codes
     * with it.
     */
    public static final int EVENT_REFRESH_WMEDITPAGE_CODE = EVENT_REFRESH_CODE + 1;//EventCodeTag WMEditPageTag
    public static final int EVENT_REFRESH_PTEDITPAGE_CODE = EVENT_REFRESH_CODE + 2;//EventCodeTag PTEditPageTag
    public static final String KEY_WATERMARK_TAG_SELECTED = "key_watermark_tag_selected";
    public static int takeIndex = 0;
    public static int isUpload = 1;
    public static int uploadCode = 0;
    public static final String INKWELL = "Inkwell";
    /**
     * Computed in order at class load to 52, 53, 54 and 55; a later write to NOTCH_TYPE_NORMAL
     * does not move the others.
     */
    public static int NOTCH_TYPE_NORMAL = 52;
    public static int NOTCH_TYPE_OPPO = NOTCH_TYPE_NORMAL + 1;
    public static int NOTCH_TYPE_VIVO = NOTCH_TYPE_OPPO + 1;
    public static int NOTCH_TYPE_HW = NOTCH_TYPE_VIVO + 1;
    /**
     * Each ratio is the smaller number over the larger: 1.0, 0.75 and 0.5625.
     */
    public static double RATIO_1_1 = 4d / 4d;
    public static double RATIO_4_3 = 3d / 4d;
    public static double RATIO_16_9 = 9d / 16d;
    public static final int TO_GOOGLEPLAY_TIMES = 100;//谷歌市场跳转次数

}
