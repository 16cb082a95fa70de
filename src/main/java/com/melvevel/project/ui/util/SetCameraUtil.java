/*
 * Persists camera and watermark settings as strings in the SpUtils store, with booleans encoded as
 * VALUE_TRUE or VALUE_FALSE and picture quality as one of four definition-type strings. initData
 * writes defaults only for keys that read back null, so it should run before the readers are
 * relied on, and calling it again leaves user choices untouched. Each boolean reader returns true
 * only for the exact VALUE_TRUE string, so a missing key or any other value reads as false. Each
 * update method writes one of the two encoded strings. The top-right logo path is stored as given
 * and handed back only while a file exists there.
 */
package com.melvevel.project.ui.util;

import android.os.Build;

import app.util.FileUtil;
import app.util.SpUtils;

public class SetCameraUtil {

    /**
     * Booleans are persisted as these strings rather than as native booleans, and readers compare
     * with equals, so changing either constant would make values already stored read as false.
     */
    public static final String VALUE_TRUE = "value_true";
    public static final String VALUE_FALSE = "value_false";

    //图片质量
    public static final String VALUE_DEFINITION_TYPE0 = "value_definition_type0";
    /**
     * Together with TYPE0 and TYPE3, these strings are the persisted form of quality levels 0 to
     * 3, which getDefinitionGQType and updateDefinitionGQ translate to and from ints.
     */
    public static final String VALUE_DEFINITION_TYPE1 = "value_definition_type1";
    public static final String VALUE_DEFINITION_TYPE2 = "value_definition_type2";
    public static final String VALUE_DEFINITION_TYPE3 = "value_definition_type3";

    //拍照声音
    public static final String KEY_TAKECAMERA_VOICE = "key_takecamera_voice";

    //保存原图
    public static final String KEY_SAVE_ORIGIN_PICTURE = "key_save_origin_picture";

    //镜像照片
    public static final String KEY_MIRRO_PICTURE = "key_mirro_picture";

    //显示logo水印
    public static final String KEY_SHOW_LOGO_WATERMARK = "key_show_logo_watermark";


    /**
     * Switch for a second, top-right logo watermark; its image path is kept separately under
     * KEY_SHOW_TOPRIGHTLOGO_PATH.
     */
    public static final String KEY_SHOW_TOPRIGHTLOGO_WATERMARK = "key_show_toprightlogo_watermark";
    public static final String KEY_SHOW_TOPRIGHTLOGO_PATH = "key_show_toprightlogo_path";


    //水印移动
    public static final String KEY_WATERMARK_MOVE = "key_watermark_move_new";

    //图片质量
    public static final String KEY_DEFINITION_GQ = "key_definition_gq";

    //自定义命名
    public static final String KEY_CUSTOM_FILENAME = "key_custom_filename";

    /**
     * Not seeded by initData, so isHorizontalScreen reads false until updateHorizontalScreen
     * stores a value.
     */
    public static final String KEY_HORIZONTAL_SCREEN = "key_horizontal_screen";

    /**
     * Checks each key for a null read and writes a default only then, leaving existing values
     * alone. The voice, horizontal-screen and logo-path keys get no default here, so they read
     * false or null until set.
     */
    public static void initData() {
        if (SpUtils.getInstance().getString(KEY_SAVE_ORIGIN_PICTURE) == null) {
            SpUtils.getInstance().putString(KEY_SAVE_ORIGIN_PICTURE, VALUE_FALSE);
        }

        // Mirroring, the logo watermark and watermark moving default to on; saving the original,
        // the top-right logo and the custom file name default to off.
        if (SpUtils.getInstance().getString(KEY_MIRRO_PICTURE) == null) {
            SpUtils.getInstance().putString(KEY_MIRRO_PICTURE, VALUE_TRUE);
        }

        if (SpUtils.getInstance().getString(KEY_SHOW_LOGO_WATERMARK) == null) {
            SpUtils.getInstance().putString(KEY_SHOW_LOGO_WATERMARK, VALUE_TRUE);
        }

        if (SpUtils.getInstance().getString(KEY_SHOW_TOPRIGHTLOGO_WATERMARK) == null) {
            SpUtils.getInstance().putString(KEY_SHOW_TOPRIGHTLOGO_WATERMARK, VALUE_FALSE);
        }

        if (SpUtils.getInstance().getString(KEY_WATERMARK_MOVE) == null) {
            SpUtils.getInstance().putString(KEY_WATERMARK_MOVE, VALUE_TRUE);
        }

        // The quality default depends on the platform: on API 25 (N_MR1) or lower it is TYPE1,
        // read back as level 1; on newer versions it is TYPE2, read back as level 2.
        if (SpUtils.getInstance().getString(KEY_DEFINITION_GQ) == null) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                SpUtils.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE1);
            } else {
                SpUtils.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE2);
            }
        }

        if (SpUtils.getInstance().getString(KEY_CUSTOM_FILENAME) == null) {
            SpUtils.getInstance().putString(KEY_CUSTOM_FILENAME, VALUE_FALSE);
        }
    }

    //////////-----------------获取值
    public static boolean isTakeCameraVoice() {
        // initData gives this key no default, so it reads false until updateTakeCameraVoice stores
        // a value.
        String pictureSizeType = SpUtils.getInstance().getString(KEY_TAKECAMERA_VOICE);
        return pictureSizeType != null && pictureSizeType.equals(VALUE_TRUE);
    }

    public static boolean isSaveOriginpicture() {
        String pictureSizeType = SpUtils.getInstance().getString(KEY_SAVE_ORIGIN_PICTURE);
        return pictureSizeType != null && pictureSizeType.equals(VALUE_TRUE);
    }

    public static boolean isMirroPicture() {
        String pictureSizeType = SpUtils.getInstance().getString(KEY_MIRRO_PICTURE);
        return pictureSizeType != null && pictureSizeType.equals(VALUE_TRUE);
    }

    public static boolean isShowWaterMark() {
        String pictureSizeType = SpUtils.getInstance().getString(KEY_SHOW_LOGO_WATERMARK);
        return pictureSizeType != null && pictureSizeType.equals(VALUE_TRUE);
    }

    public static boolean isShowTRLogoWaterMark() {
        String pictureSizeType = SpUtils.getInstance().getString(KEY_SHOW_TOPRIGHTLOGO_WATERMARK);
        return pictureSizeType != null && pictureSizeType.equals(VALUE_TRUE);
    }
    public static String getTRLogoWaterMark() {
        // The path is returned only when FileUtil reports a file there, so a deleted or moved logo
        // yields null rather than a stale path, and callers must handle null.
        String path = SpUtils.getInstance().getString(KEY_SHOW_TOPRIGHTLOGO_PATH);
        if(FileUtil.fileExists(path))
            return path;
        return null;
    }
    /**
     * Stores the path without checking it; the existence check happens at read time in
     * getTRLogoWaterMark.
     */
    public static void setTRLogoWaterMark(String path) {
        SpUtils.getInstance().putString(KEY_SHOW_TOPRIGHTLOGO_PATH,path);
    }

    /**
     * Maps the stored string back to 0 to 3. A missing key or an unrecognised string gives 0, the
     * same as TYPE0, so the result always lies within 0 to 3.
     */
    public static int getDefinitionGQType() {
        String pictureSizeType = SpUtils.getInstance().getString(KEY_DEFINITION_GQ);
        if (pictureSizeType != null) {
            if (pictureSizeType.equals(VALUE_DEFINITION_TYPE0)) {
                return 0;
            } else if (pictureSizeType.equals(VALUE_DEFINITION_TYPE1)) {
                return 1;
            } else if (pictureSizeType.equals(VALUE_DEFINITION_TYPE2)) {
                return 2;
            } else if (pictureSizeType.equals(VALUE_DEFINITION_TYPE3)) {
                return 3;
            }
        }
        return 0;
    }


    //////////--------------设置值
    public static void updateTakeCameraVoice(boolean isTakeCameraVoice) {
        if (isTakeCameraVoice) {
            SpUtils.getInstance().putString(KEY_TAKECAMERA_VOICE, VALUE_TRUE);
        } else {
            SpUtils.getInstance().putString(KEY_TAKECAMERA_VOICE, VALUE_FALSE);
        }
    }

    public static void updateSaveOriginpicture(boolean isSaveOriginpicture) {
        if (isSaveOriginpicture) {
            SpUtils.getInstance().putString(KEY_SAVE_ORIGIN_PICTURE, VALUE_TRUE);
        } else {
            SpUtils.getInstance().putString(KEY_SAVE_ORIGIN_PICTURE, VALUE_FALSE);
        }
    }

    public static void updateMirroPicture(boolean isMirroPicture) {
        if (isMirroPicture) {
            SpUtils.getInstance().putString(KEY_MIRRO_PICTURE, VALUE_TRUE);
        } else {
            SpUtils.getInstance().putString(KEY_MIRRO_PICTURE, VALUE_FALSE);
        }
    }

    public static void updateShowWaterMark(boolean isShowWaterMark) {
        if (isShowWaterMark) {
            SpUtils.getInstance().putString(KEY_SHOW_LOGO_WATERMARK, VALUE_TRUE);
        } else {
            SpUtils.getInstance().putString(KEY_SHOW_LOGO_WATERMARK, VALUE_FALSE);
        }
    }
    public static void updateShowTRLogoWaterMark(boolean isShowTRLogoWaterMark) {
        if (isShowTRLogoWaterMark) {
            SpUtils.getInstance().putString(KEY_SHOW_TOPRIGHTLOGO_WATERMARK, VALUE_TRUE);
        } else {
            SpUtils.getInstance().putString(KEY_SHOW_TOPRIGHTLOGO_WATERMARK, VALUE_FALSE);
        }
    }

    /**
     * initData seeds this as true, so after it runs this reads true until
     * updateWatermarkMove(false) is called.
     */
    public static boolean isWaterMarkMove() {
        String pictureSizeType = SpUtils.getInstance().getString(KEY_WATERMARK_MOVE);
        return pictureSizeType != null && pictureSizeType.equals(VALUE_TRUE);
    }

    public static void updateWatermarkMove(boolean isWatermarkMove) {
        if (isWatermarkMove) {
            SpUtils.getInstance().putString(KEY_WATERMARK_MOVE, VALUE_TRUE);
        } else {
            SpUtils.getInstance().putString(KEY_WATERMARK_MOVE, VALUE_FALSE);
        }
    }


    /**
     * Any value outside 0 to 3 is stored as TYPE0; for example, updateDefinitionGQ(5) followed by
     * getDefinitionGQType() returns 0.
     */
    public static void updateDefinitionGQ(int definition) {
        if (definition == 0) {
            SpUtils.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE0);
        } else if (definition == 1) {
            SpUtils.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE1);
        } else if (definition == 2) {
            SpUtils.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE2);
        } else if (definition == 3) {
            SpUtils.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE3);
        } else {
            SpUtils.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE0);
        }
    }


    public static void updateCustomFileName(boolean isCustomFileName) {
        if (isCustomFileName) {
            SpUtils.getInstance().putString(KEY_CUSTOM_FILENAME, VALUE_TRUE);
        } else {
            SpUtils.getInstance().putString(KEY_CUSTOM_FILENAME, VALUE_FALSE);
        }
    }

    public static boolean isCustomFileName() {
        String pictureSizeType = SpUtils.getInstance().getString(KEY_CUSTOM_FILENAME);
        return pictureSizeType != null && pictureSizeType.equals(VALUE_TRUE);
    }


    public static void updateHorizontalScreen(boolean isHorizontalScreen) {
        if (isHorizontalScreen) {
            SpUtils.getInstance().putString(KEY_HORIZONTAL_SCREEN, VALUE_TRUE);
        } else {
            SpUtils.getInstance().putString(KEY_HORIZONTAL_SCREEN, VALUE_FALSE);
        }
    }

    public static boolean isHorizontalScreen() {
        String pictureSizeType = SpUtils.getInstance().getString(KEY_HORIZONTAL_SCREEN);
        return pictureSizeType != null && pictureSizeType.equals(VALUE_TRUE);
    }

}
