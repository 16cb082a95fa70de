/*
 * Stores a per-theme flag for showing seconds, using the theme name itself as the "on" marker and
 * an empty string for "off".
 */
package app.watermark.edit;

import android.text.TextUtils;

import app.util.SpUtils;

public class ShowSecondUtil {

    public static boolean isShowSecond(String theme) {
        String key = "key_wmshowsecondutil_isshow" + theme;
        // Only an empty or null stored value counts as off.
        return !TextUtils.isEmpty(SpUtils.getInstance().getString(key));
    }

    public static void setShowSecond(String theme,boolean isClick) {
        String key = "key_wmshowsecondutil_isshow" + theme;
        if (isClick) {
            SpUtils.getInstance().putString(key, theme);
        } else {
            SpUtils.getInstance().putString(key, "");
        }
    }
}
