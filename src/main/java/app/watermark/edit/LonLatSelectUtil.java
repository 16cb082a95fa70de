/*
 * Keeps per-theme coordinate settings in SpUtils, adding the theme name to each key so every theme
 * has its own values; for example, theme "Engineering" reads its position from
 * "key_wmlonlatselectutil_lonlatpositionEngineering".
 */
package app.watermark.edit;

import android.text.TextUtils;

import app.util.SpUtils;

public class LonLatSelectUtil {

    public static int getLonLatPosition(String theme) {
        String key = "key_wmlonlatselectutil_lonlatposition" + theme;
        // Returns 0 when no position has been stored for this theme.
        return SpUtils.getInstance().getInt(key, 0);
    }

    public static boolean hasLonLatContent(String theme) {
        String key = "key_WMLonLatSelectUtil_lonlatcontent" + theme;
        // TextUtils.isEmpty treats both null and "" as empty, so a theme that was never set
        // reports false.
        return !TextUtils.isEmpty(SpUtils.getInstance().getString(key));
    }

    public static void setLonLatPosition(String theme, int lonLatPosition) {
        String key = "key_wmlonlatselectutil_lonlatposition" + theme;
        SpUtils.getInstance().putInt(key, lonLatPosition);
    }

    public static void setLonLatContent(String theme, boolean isClick) {
        String key = "key_WMLonLatSelectUtil_lonlatcontent" + theme;
        if (isClick) {
            // any non-empty value marks the option as enabled
            SpUtils.getInstance().putString(key, "KEY_WMREMARKSELECTUTIL_REMARKCONTENT");
        } else {
            SpUtils.getInstance().putString(key, "");
        }
    }
}
