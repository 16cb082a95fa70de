/*
 * Keeps a fixed table of color resource ids for watermark text and persists two integer choices
 * per watermark in SpUtils, one for text color and one for theme color. Each key is a prefix
 * constant with the watermark name appended, so every watermark keeps its own values. Text color
 * falls back to 0 when unset, while theme color falls back to a per-name default.
 */
package com.melvevel.project.ui.util;

import com.wmedit.camera.R;
import app.util.SpUtils;

public class WMTextColorUtil {
    /**
     * Holds 38 color resource ids in this order: text0, then text27 descending to text1, then
     * ptcolor01 to ptcolor10.
     */
    public static int[] textColors = new int[]{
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
     * 水印文字颜色个性化
     */
    public static final String KEY_WMTEXTCOLORPOSITION = "key_wmtextcolorposition";
    public static final int WMTEXTCOLORPOSITION = 0;

    public static int getWMTextColorPosition(String wmConfigName) {
        // The key is plain concatenation: for example, the name "PunchJR" gives
        // key_wmtextcolorpositionPunchJR, and a null name becomes the literal suffix "null".
        String key = KEY_WMTEXTCOLORPOSITION + wmConfigName;
        return SpUtils.getInstance().getInt(key, WMTEXTCOLORPOSITION);
    }

    public static void setWMTextColorPosition(String wmConfigName, int textColorPosition) {
        String key = KEY_WMTEXTCOLORPOSITION + wmConfigName;
        // Stores whatever int it is given, with no range check here.
        SpUtils.getInstance().putInt(key, textColorPosition);
    }


    /**
     * Used only as the fallback in getThemeColorPosition: PunchJR starts at 2, PunchMark at 4, and
     * any other name at 0.
     */
    private static int getDefaultPosition(String wmName) {
        if ("PunchJR".equals(wmName)) {
            return 2;
        } else if ("PunchMark".equals(wmName)) {
            return 4;
        }
        return 0;
    }

    /**
     * 内建默认的配色
     */
    public static final String KEY_WMTHEMECOLORPOSITION = "key_wmthemecolorposition_TextColorUtil";

    public static int getThemeColorPosition(String wmName) {
        String key = KEY_WMTHEMECOLORPOSITION + wmName;
        return SpUtils.getInstance().getInt(key, getDefaultPosition(wmName));
    }

    public static void setThemeColorPosition(String wmName, int pos) {
        String key = KEY_WMTHEMECOLORPOSITION + wmName;
        SpUtils.getInstance().putInt(key, pos);
    }

}
