/*
 * Holds an ordered table of colour resource ids and stores two integer positions per watermark
 * name in the app's preference store: a text colour position and a theme colour position. Each key
 * is a fixed prefix with the watermark name appended, so every watermark keeps its own values.
 */
package app.compose;

import com.wmedit.camera.R;

import app.util.SpUtils;

/**
 * 水印文字颜色选择
 */
public class TextColorPrefs {
    /**
     * The table has 38 entries in a fixed order. Index 0 is wmcolor_text0, indexes 1 to 27 run
     * from wmcolor_text27 down to wmcolor_text1, and 28 to 37 are ptcolor_text01 to
     * ptcolor_text10. The array is public and can be reassigned or changed.
     */
    public static int[] colorResIds = new int[]{
            R.color.wmcolor_text0,
            R.color.wmcolor_text27,
            R.color.wmcolor_text26,
            R.color.wmcolor_text25,
            R.color.wmcolor_text24,
            R.color.wmcolor_text23,
            R.color.wmcolor_text22,
            R.color.wmcolor_text21,
            R.color.wmcolor_text20,
            R.color.wmcolor_text19,
            R.color.wmcolor_text18,
            R.color.wmcolor_text17,
            R.color.wmcolor_text16,
            R.color.wmcolor_text15,
            R.color.wmcolor_text14,
            R.color.wmcolor_text13,
            R.color.wmcolor_text12,
            R.color.wmcolor_text11,
            R.color.wmcolor_text10,
            R.color.wmcolor_text9,
            R.color.wmcolor_text8,
            R.color.wmcolor_text7,
            R.color.wmcolor_text6,
            R.color.wmcolor_text5,
            R.color.wmcolor_text4,
            R.color.wmcolor_text3,
            R.color.wmcolor_text2,
            R.color.wmcolor_text1,
            R.color.ptcolor_text01,
            R.color.ptcolor_text02,
            R.color.ptcolor_text03,
            R.color.ptcolor_text04,
            R.color.ptcolor_text05,
            R.color.ptcolor_text06,
            R.color.ptcolor_text07,
            R.color.ptcolor_text08,
            R.color.ptcolor_text09,
            R.color.ptcolor_text10
    };

    /**
     * Falls back to 0 when nothing is stored; neither the getter nor the setter checks the stored
     * value against the table's range.
     */
    public static int getTextColorPosition(String watermarkName) {
        String key = "key_wmtextcolorposition" + watermarkName;
        return SpUtils.getInstance().getInt(key, 0);
    }

    public static void setTextColorPosition(String watermarkName, int position) {
        final String key = "key_wmtextcolorposition" + watermarkName;
        SpUtils.getInstance().putInt(key, position);
    }

    /**
     * The prefix differs from the text colour's, so the two positions never overwrite each other;
     * unset keys fall back to defaultThemePosition.
     */
    public static int getThemeColorPosition(String watermarkName) {
        final String key = "key_wmthemecolorposition_TextColorUtil" + watermarkName;
        return SpUtils.getInstance().getInt(key, defaultThemePosition(watermarkName));
    }

    /**
     * Only two names get their own default, 6 and 9; every other name, null included, gets 0.
     */
    public static int defaultThemePosition(String watermarkName) {
        if ("PunchJR".equals(watermarkName)) {
            return 6;
        } else if ("PunchMark".equals(watermarkName)) {
            return 9;
        }
        return 0;
    }

    public static void setThemeColorPosition(String watermarkName, int colorIndex) {
        final String key = "key_wmthemecolorposition_TextColorUtil" + watermarkName;
        SpUtils.getInstance().putInt(key, colorIndex);
    }
}
