/*
 * Stores camera and watermark settings in the shared preference store. Flags are kept as the
 * strings value_true or value_false, and the definition choice as value_definition_type0 to type3.
 * initDefaults writes a first value only for keys that read back null, so it needs to run before
 * the getters are relied on; until then every boolean getter reports false. The two logo path
 * getters also check that the stored file still exists.
 */
package app.compose;

import android.os.Build;

import app.util.FileUtil;
import app.util.SpUtils;

public class WatermarkPrefs {
    /**
     * These strings are the persisted key names; renaming one strands the values already saved
     * under the old name.
     */
    private static final String KEY_SHOW_TOP_LOGO_WATERMARK = "key_show_topleftlogo_watermark";
    private static final String KEY_SHOW_TOP_RIGHT_LOGO_WATERMARK="key_show_toprightlogo_watermark";
    private static final String KEY_SHOW_LOGO_MASK = "key_show_logo_watermark";
    private static final String KEY_TOP_LOGO_PATH="key_show_topleftlogo_path";
    private static final String KEY_TOP_RIGHT_LOGO_PATH="key_show_toprightlogo_path";
    private static final String KEY_SAVE_ORIGIN = "key_save_origin_picture";
    private static final String KEY_MIRRO_PICTURE = "key_mirro_picture";
    private static final String KEY_TAKECAMERA_VOICE="key_takecamera_voice";
    private static final String KEY_WATERMARK_MOVE_NEW="key_watermark_move_new";
    private static final String KEY_CUSTOM_FILENAME="key_custom_filenameNew";
    private static final String KEY_DEFINITION_GQ="key_definition_gq";

    /**
     * Returns the stored path only when FileUtil.fileExists accepts it, otherwise null. A deleted
     * logo file therefore reads as unset while the stale path stays in storage.
     */
    public static String getTopLeftLogoPath(){
        String path=SpUtils.getInstance().getString(KEY_TOP_LOGO_PATH);
        if(FileUtil.fileExists(path)){
            return path;
        }
        return null;
    }

    /**
     * Same rule as the top-left path, applied to its own key.
     */
    public static String getTopRightLogoPath(){
        String path=SpUtils.getInstance().getString(KEY_TOP_RIGHT_LOGO_PATH);
        if(FileUtil.fileExists(path)){
            return path;
        }
        return null;
    }

    /*写入未设置项的默认值*/
    public static void initDefaults() {
        // Each block writes only when its key reads null, so values the user already chose are
        // never overwritten and repeated calls change nothing.
        String keyValue=SpUtils.getInstance().getString(KEY_SAVE_ORIGIN);
        if(keyValue==null){
            // Saving the original picture defaults to off, while mirroring and the logo mask
            // default to on.
            SpUtils.getInstance().putString(KEY_SAVE_ORIGIN,"value_false");
        }
        keyValue=SpUtils.getInstance().getString(KEY_MIRRO_PICTURE);
        if(keyValue==null){
            SpUtils.getInstance().putString(KEY_MIRRO_PICTURE,"value_true");
        }
        keyValue=SpUtils.getInstance().getString(KEY_SHOW_LOGO_MASK);
        if(keyValue==null){
            SpUtils.getInstance().putString(KEY_SHOW_LOGO_MASK,"value_true");
        }
        // Both top logo flags default to off.
        keyValue=SpUtils.getInstance().getString(KEY_SHOW_TOP_LOGO_WATERMARK);
        if(keyValue==null){
            SpUtils.getInstance().putString(KEY_SHOW_TOP_LOGO_WATERMARK,"value_false");
        }
        keyValue=SpUtils.getInstance().getString(KEY_SHOW_TOP_RIGHT_LOGO_WATERMARK);
        if(keyValue==null){
            SpUtils.getInstance().putString(KEY_SHOW_TOP_RIGHT_LOGO_WATERMARK,"value_false");
        }
        keyValue=SpUtils.getInstance().getString(KEY_WATERMARK_MOVE_NEW);
        if(keyValue==null){//新水印可拖动
            SpUtils.getInstance().putString(KEY_WATERMARK_MOVE_NEW,"value_true");
        }
        // The default depends on the OS version: SDK levels up to N_MR1 get type1 and later ones
        // get type2. For example, API 25 gets type1 and API 26 gets type2.
        keyValue=SpUtils.getInstance().getString(KEY_DEFINITION_GQ);
        if(keyValue==null){
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                SpUtils.getInstance().putString(KEY_DEFINITION_GQ,"value_definition_type1");
            }else{
                SpUtils.getInstance().putString(KEY_DEFINITION_GQ,"value_definition_type2");
            }
        }
        // Custom file naming defaults to off. The camera voice and horizontal screen keys get no
        // default here, so their getters read false until the matching setter runs.
        keyValue=SpUtils.getInstance().getString(KEY_CUSTOM_FILENAME);
        if(keyValue==null){
            SpUtils.getInstance().putString(KEY_CUSTOM_FILENAME,"value_false");
        }
    }

    /**
     * 自定义文件命名
     */
    public static boolean isCustomFileName() {
        final String keyCustom = SpUtils.getInstance().getString(KEY_CUSTOM_FILENAME);
        // Unset keys and any string other than value_true count as false; every boolean getter
        // below follows the same rule.
        return keyCustom != null && keyCustom.equals("value_true");
    }

    /*相机横屏*/
    public static boolean isHorizontalScreen() {
        // This key is a literal rather than a constant, so setHorizontalScreen has to use exactly
        // the same string.
        final String keyCustom = SpUtils.getInstance().getString("key_horizontal_screen");
        return keyCustom != null && keyCustom.equals("value_true");
    }

    public static boolean isMirrorPicture() {
        // Reads true only after initDefaults or setMirrorPicture has stored value_true; before
        // that the missing key reads false, even though the intended default is on.
        final String value = SpUtils.getInstance().getString(KEY_MIRRO_PICTURE);
        return value != null && value.equals("value_true");
    }

    public static boolean isSaveOriginPicture() {
        final String value = SpUtils.getInstance().getString(KEY_SAVE_ORIGIN);
        return value != null && value.equals("value_true");
    }

    public static boolean isShowLogoWatermark() {
        final String value = SpUtils.getInstance().getString(KEY_SHOW_LOGO_MASK);
        return value != null && value.equals("value_true");
    }

    public static boolean isShowTopLeftLogoWatermark() {
        final String value = SpUtils.getInstance().getString(KEY_SHOW_TOP_LOGO_WATERMARK);
        return value != null && value.equals("value_true");
    }

    public static boolean isShowTopRightLogoWatermark() {
        final String value = SpUtils.getInstance().getString(KEY_SHOW_TOP_RIGHT_LOGO_WATERMARK);
        return value != null && value.equals("value_true");
    }

    public static boolean isTakeCameraVoice() {
        final String value = SpUtils.getInstance().getString(KEY_TAKECAMERA_VOICE);
        return value != null && value.equals("value_true");
    }

    public static boolean isWatermarkMoveNew() {
        final String value = SpUtils.getInstance().getString(KEY_WATERMARK_MOVE_NEW);
        return value != null && value.equals("value_true");
    }

    /**
     * Stores the path as given without checking the file; the existence check happens on read.
     */
    public static void setTopLeftLogoPath(final String path) {
        SpUtils.getInstance().putString(KEY_TOP_LOGO_PATH, path);
    }

    public static void setTopRightLogoPath(final String path) {
        SpUtils.getInstance().putString(KEY_TOP_RIGHT_LOGO_PATH, path);
    }

    public static void setCustomFileName(boolean openCustom) {
        if (openCustom) {
            SpUtils.getInstance().putString(KEY_CUSTOM_FILENAME, "value_true");
        } else {
            SpUtils.getInstance().putString(KEY_CUSTOM_FILENAME, "value_false");
        }
    }

    /**
     * Values 0 to 3 map to their matching strings; any other value, negatives included, is stored
     * as type0.
     */
    public static void setDefinitionType(int selectPaper) {
        if (selectPaper == 0) {
            SpUtils.getInstance().putString(KEY_DEFINITION_GQ, "value_definition_type0");
        } else if (selectPaper == 1) {
            SpUtils.getInstance().putString(KEY_DEFINITION_GQ, "value_definition_type1");
        } else if (selectPaper == 2) {
            SpUtils.getInstance().putString(KEY_DEFINITION_GQ, "value_definition_type2");
        } else if (selectPaper == 3) {
            SpUtils.getInstance().putString(KEY_DEFINITION_GQ, "value_definition_type3");
        } else {
            SpUtils.getInstance().putString(KEY_DEFINITION_GQ, "value_definition_type0");
        }
    }

    /**
     * The inverse of setDefinitionType. A null or unrecognised string gives 0, so results always
     * fall in 0 to 3.
     */
    public static int getDefinitionType() {
        final String value = SpUtils.getInstance().getString(KEY_DEFINITION_GQ);
        if (value != null) {
            if (value.equals("value_definition_type0")) {
                return 0;
            } else if (value.equals("value_definition_type1")) {
                return 1;
            } else if (value.equals("value_definition_type2")) {
                return 2;
            } else if (value.equals("value_definition_type3")) {
                return 3;
            }
        }
        return 0;
    }

    /*相机横屏*/
    public static void setHorizontalScreen(boolean isHorizontal) {
        if (isHorizontal) {
            SpUtils.getInstance().putString("key_horizontal_screen", "value_true");
        } else {
            SpUtils.getInstance().putString("key_horizontal_screen", "value_false");
        }
    }

    /**
     * Each boolean setter writes one of the two strings its getter compares against, so anything a
     * setter writes can be read back by the matching getter.
     */
    public static void setMirrorPicture(final boolean value) {
        if (value) {
            SpUtils.getInstance().putString(KEY_MIRRO_PICTURE, "value_true");
        } else {
            SpUtils.getInstance().putString(KEY_MIRRO_PICTURE, "value_false");
        }
    }

    public static void setSaveOriginPicture(final boolean value) {
        if (value) {
            SpUtils.getInstance().putString(KEY_SAVE_ORIGIN, "value_true");
        } else {
            SpUtils.getInstance().putString(KEY_SAVE_ORIGIN, "value_false");
        }
    }

    public static void setShowLogoWatermark(final boolean value) {
        if (value) {
            SpUtils.getInstance().putString(KEY_SHOW_LOGO_MASK, "value_true");
        } else {
            SpUtils.getInstance().putString(KEY_SHOW_LOGO_MASK, "value_false");
        }
    }

    public static void setShowTopLeftLogoWatermark(final boolean value) {
        if (value) {
            SpUtils.getInstance().putString(KEY_SHOW_TOP_LOGO_WATERMARK, "value_true");
        } else {
            SpUtils.getInstance().putString(KEY_SHOW_TOP_LOGO_WATERMARK, "value_false");
        }
    }

    public static void setShowTopRightLogoWatermark(final boolean value) {
        if (value) {
            SpUtils.getInstance().putString(KEY_SHOW_TOP_RIGHT_LOGO_WATERMARK, "value_true");
        } else {
            SpUtils.getInstance().putString(KEY_SHOW_TOP_RIGHT_LOGO_WATERMARK, "value_false");

        }
    }

    public static void setTakeCameraVoice(final boolean value) {
        if (value) {
            SpUtils.getInstance().putString(KEY_TAKECAMERA_VOICE, "value_true");
        } else {
            SpUtils.getInstance().putString(KEY_TAKECAMERA_VOICE, "value_false");

        }
    }

    public static void setWatermarkMoveNew(final boolean value) {
        if (value) {
            SpUtils.getInstance().putString(KEY_WATERMARK_MOVE_NEW, "value_true");
        } else {
            SpUtils.getInstance().putString(KEY_WATERMARK_MOVE_NEW, "value_false");
        }
    }
}
