/*
 * Persists two per-tag scale factors, overall and width, in SpUtils, each read with 1 as the
 * fallback, plus one scale shared by all tags.
 */
package app.watermark.edit;

import app.util.SpUtils;

public class WMViewSizeUtil {
    public static float getScale(String waterMarkTag) {
        String key = "key_wmviewsizevalue" + waterMarkTag;
        return SpUtils.getInstance().getFloat(key, 1);
    }

    public static float getWidthScale(String waterMarkTag) {
        String key = "key_wmviewsizevalue_width" + waterMarkTag;
        return SpUtils.getInstance().getFloat(key, 1);
    }

    /**
     * Values are written as given, with no range check.
     */
    public static void setScale(String waterMarkTag, float value) {
        String key = "key_wmviewsizevalue" + waterMarkTag;
        SpUtils.getInstance().putFloat(key, value);
    }

    public static void setWidthScale(String waterMarkTag, float value) {
        String key = "key_wmviewsizevalue_width" + waterMarkTag;
        SpUtils.getInstance().putFloat(key, value);
    }

    /**
     * This key has no tag suffix, so one value applies regardless of watermark.
     */
    public static float getXcpzScale() {
        String key = "key_wmviewsize_xcpzsizevalue";
        return SpUtils.getInstance().getFloat(key, 1);
    }

    public static void setXcpzScale(float value) {
        String key = "key_wmviewsize_xcpzsizevalue";
        SpUtils.getInstance().putFloat(key, value);
    }
}
