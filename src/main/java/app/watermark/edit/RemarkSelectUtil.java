/*
 * Stores one on/off flag per theme under a key ending with the theme name, using a non-empty
 * string for on and an empty string for off.
 */
package app.watermark.edit;

import android.text.TextUtils;

import app.util.SpUtils;

public class RemarkSelectUtil {

    public static boolean hasRemarkContent(String theme) {
        String key = "key_wmremarkselectutil_remarkcontent" + theme;
        // Returns false for null or empty values, including themes that were never set.
        return !TextUtils.isEmpty(SpUtils.getInstance().getString(key));
    }

    public static void setRemarkContent(String theme,boolean isClick) {
        String key = "key_wmremarkselectutil_remarkcontent" + theme;
        if (isClick) {
            SpUtils.getInstance().putString(key, "KEY_WMREMARKSELECTUTIL_REMARKCONTENT");
        } else {
            SpUtils.getInstance().putString(key, "");
        }
    }
}
