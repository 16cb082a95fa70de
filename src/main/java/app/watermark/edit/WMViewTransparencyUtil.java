/*
 * Saves and reads one transparency float per watermark tag in SpUtils, passing 1 as the fallback
 * when reading.
 */
package app.watermark.edit;

import app.util.SpUtils;

public class WMViewTransparencyUtil {
    public static float getTransparency(String waterMarkTag) {
        String key = "key_WMViewTransparencyvalue" + waterMarkTag;
        return SpUtils.getInstance().getFloat(key, 1);
    }

    public static void setTransparency(String waterMarkTag, float value) {
        String key = "key_WMViewTransparencyvalue" + waterMarkTag;
        SpUtils.getInstance().putFloat(key, value);
    }
}
