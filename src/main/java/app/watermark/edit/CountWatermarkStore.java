/*
 * Keeps per-watermark count settings in SpUtils string preferences, each under a fixed prefix
 * followed by the watermark tag. Flags are stored as strings and read only for emptiness, so any
 * non-empty value means set. increaseCount reads the stored content, adds one and writes it back,
 * but only while auto counting is on.
 */
package app.watermark.edit;

import android.text.TextUtils;

import com.melvevel.project.app.BaseApplication;
import com.wmedit.camera.R;
import app.util.SpUtils;

public class CountWatermarkStore {

    public static String getContent(String waterMarkTag) {
        return SpUtils.getInstance().getString("key_wmwmcount_content" + waterMarkTag);
    }

    public static String getTitle(String waterMarkTag) {
        String result = SpUtils.getInstance().getString("key_wmwmcount_title" + waterMarkTag);
        // Only a null value falls back to the localized default title; a stored empty string is
        // returned as is.
        if (result == null) {
            result = BaseApplication.getStringById(R.string.count);
        }
        return result;
    }

    public static boolean isAuto(String waterMarkTag) {
        // Auto counting is the default: it is on while nothing or an empty string is stored, and
        // setAuto(false) writes a value to turn it off.
        return TextUtils.isEmpty(SpUtils.getInstance().getString("key_wmwmcount_auto" + waterMarkTag));
    }

    public static boolean isHighlight(String waterMarkTag) {
        return !TextUtils.isEmpty(SpUtils.getInstance().getString("key_wmwmcount_highlight" + waterMarkTag));
    }

    public static boolean isCountShown(String waterMarkTag) {
        return !TextUtils.isEmpty(SpUtils.getInstance().getString("key_wmwmcount_position" + waterMarkTag));
    }

    public static void setContent(String waterMarkTag, String content) {
        SpUtils.getInstance().putString("key_wmwmcount_content" + waterMarkTag, content);
    }

    public static void setTitle(String waterMarkTag, String content) {
        SpUtils.getInstance().putString("key_wmwmcount_title" + waterMarkTag, content);
    }

    public static void setHighlight(String waterMarkTag, boolean state) {
        String key = "key_wmwmcount_highlight" + waterMarkTag;
        if (state) {
            SpUtils.getInstance().putString(key, "isHighLight");
        } else {
            SpUtils.getInstance().putString(key, "");
        }
    }

    public static void setAuto(String waterMarkTag, boolean state) {
        String key = "key_wmwmcount_auto" + waterMarkTag;

        // The stored value is inverted relative to state: false writes the tag, so isAuto sees
        // non-empty text and returns false. If the tag itself is empty, the written value is empty
        // too and auto stays on.
        if (!state) {
            SpUtils.getInstance().putString(key, waterMarkTag);
        } else {
            SpUtils.getInstance().putString(key, "");
        }
    }

    public static void setCountShown(String waterMarkTag, boolean state) {
        String key = "key_wmwmcount_position" + waterMarkTag;
        if (state) {
            SpUtils.getInstance().putString(key, waterMarkTag);
        } else {
            SpUtils.getInstance().putString(key, "");
        }
    }

    public static void increaseCount(String waterMarkTag) {
        if (isAuto(waterMarkTag)) {
            try {
                // Content that is null or not an integer throws and is caught below, which leaves
                // the stored value unchanged. For example, a stored "41" becomes "42". At
                // Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
                int count = Integer.parseInt(CountWatermarkStore.getContent(waterMarkTag));
                count = count + 1;
                CountWatermarkStore.setContent(waterMarkTag, "" + count);
            } catch (Exception e) {
            }
        }
    }
}
