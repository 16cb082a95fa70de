/*
 * Keeps per-theme logo settings in SpUtils: a display type, an image path and a shown flag, each
 * under its own key ending with the theme name. The getters and setters for each setting share a
 * key, so a value written for one theme is read back only for that same theme.
 */
package app.watermark.edit;

import android.text.TextUtils;

import app.util.SpUtils;

public class WaterMarkLogoUtil {

    public static int getLogoShowType(String theme) {
        String key = "key_wmlogohead_showType" + theme;
        // Returns 0 until a display type has been stored for this theme.
        return SpUtils.getInstance().getInt(key, 0);
    }

    public static String getLogoPath(String theme) {
        String key = "key_wmlogohead_imagepath" + theme;
        // The path is returned exactly as stored, with no check that the file exists.
        return SpUtils.getInstance().getString(key);
    }

    /**
     * Any non-empty stored string counts as set. setLogoShown stores the theme name as that
     * marker and an empty string to clear it.
     */
    public static boolean isLogoShown(String theme) {
        String key = "key_wmlogohead_position" + theme;
        return !TextUtils.isEmpty(SpUtils.getInstance().getString(key));
    }

    public static void setLogoPath(String theme, String path) {
        String key = "key_wmlogohead_imagepath" + theme;
        // The path is stored unchanged, and a later call for the same theme overwrites it.
        SpUtils.getInstance().putString(key, path);
    }

    public static void setLogoShowType(String theme, int showType) {
        String key = "key_wmlogohead_showType" + theme;
        SpUtils.getInstance().putInt(key, showType);
    }

    public static void setLogoShown(String theme, boolean isClick) {
        String key = "key_wmlogohead_position" + theme;
        if (isClick) {
            // The stored string is the theme name, which isLogoShown only checks for being
            // non-empty.
            SpUtils.getInstance().putString(key, theme);
        } else {
            SpUtils.getInstance().putString(key, "");
        }
    }
}
