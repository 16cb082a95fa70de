/*
 * Keeps a per-tag selected flag in SpUtils as a string: any non-empty value means selected, and
 * clearing writes an empty string.
 */
package app.watermark.edit;

import android.text.TextUtils;

import app.util.SpUtils;

public class WMWeatherSelectUtil {
    public static boolean isWeatherSelected(String waterMarkTag) {
        String key = "key_WMWeatherSelectUtil_weathercontent" + waterMarkTag;
        return !TextUtils.isEmpty(SpUtils.getInstance().getString(key));
    }

    public static void setWeatherSelected(String waterMarkTag, boolean isSelect) {
        String key = "key_WMWeatherSelectUtil_weathercontent" + waterMarkTag;
        // The stored text itself is never compared; only whether it is empty matters.
        if (isSelect) {
            SpUtils.getInstance().putString(key, "KEY_WMREMARKSELECTUTIL_REMARKCONTENT");
        } else {
            SpUtils.getInstance().putString(key, "");
        }
    }
}
