package app.watermark.edit;

import java.util.Locale;

import app.util.SpUtils;

/**
 * Per-watermark opacity of the grey back frame, set with the 0–100 seek bar of WMTMScaleView.
 * The stored progress is the percent; it also indexes ratioValues, the alpha byte as two hex
 * digits, so the frame colour is "#" + ratioValues[position] + "ededed".
 */
public class ScaleRatioUtil {

    /**
     * Progress used while nothing is stored for a tag: half opacity, "80".
     */
    public static final int DEFAULT_PROGRESS = 50;

    /**
     * Alpha for each percent 0..100: "00" at 0, "80" at 50, "FF" at 100.
     */
    public static final String[] ratioValues = new String[101];

    static {
        for (int i = 0; i < ratioValues.length; i++) {
            ratioValues[i] = String.format(Locale.US, "%02X", Math.round(i * 255f / 100f));
        }
    }

    public static void saveProgress(String waterMarkTag, int progress) {
        SpUtils.getInstance().putInt("key_ScaleRatioUtil_progress" + waterMarkTag, progress);
    }

    public static int getProgress(String waterMarkTag) {
        return SpUtils.getInstance().getInt("key_ScaleRatioUtil_progress" + waterMarkTag, DEFAULT_PROGRESS);
    }

    /**
     * Index into ratioValues for the tag's stored progress.
     */
    public static int getRatioPosition(String waterMarkTag) {
        return getProgress(waterMarkTag);
    }

    /**
     * The opacity in percent, e.g. 50 for half opaque.
     */
    public static int getScalePercent(String waterMarkTag) {
        return getProgress(waterMarkTag);
    }
}
