package app.watermark.edit;

import android.text.TextUtils;

import app.util.SpUtils;

public class Custom2SelectStore {

    /**
     * Uses its own key prefix, so this flag is independent of Custom1SelectStore's.
     */
    public static boolean isCustomShown(String waterMarkTag) {
        String key = "key_WMCustom2SelectUtil_remarkcontent" + waterMarkTag;
        return !TextUtils.isEmpty(SpUtils.getInstance().getString(key));
    }

    public static void setCustomShown(String waterMarkTag, boolean state) {
        String key = "key_WMCustom2SelectUtil_remarkcontent" + waterMarkTag;
        if (state) {
            SpUtils.getInstance().putString(key, "KEY_WMREMARKSELECTUTIL_REMARKCONTENT");
        } else {
            // Clearing stores an empty string instead of removing the key, and isCustomShown reads
            // that as unset.
            SpUtils.getInstance().putString(key, "");
        }
    }
}
