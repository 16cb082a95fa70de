/*
 * Keeps two per-tag lat/lng settings in SpUtils, each keyed by its own prefix plus the watermark
 * tag. One is an integer position that reads as 0 when never set. The other is a show flag: any
 * non-empty stored string means shown, an empty or absent one means hidden.
 */
package com.melvevel.project.ui.watermark.util;

import android.text.TextUtils;

import app.util.SpUtils;

/**
 * @Describe 经纬度
 */

public class WMLonLatSelectUtil {
    public static final String KEY_WMLONLATSELECTUTIL_LONLATCONTENT = "key_WMLonLatSelectUtil_lonlatcontent";
    public static final String KEY_WMLONLATSELECTUTIL_LONLATPOSITION = "key_wmlonlatselectutil_lonlatposition";

    public static final float valueDefault = 1;


    /**
     * Returns 0 for tags never set; WMCurrentViewUtil presets PunchRecord to 1 on first run.
     */
    public static int getWMLonLatPosition(String WMCustomViewTag){
        String currentKey = KEY_WMLONLATSELECTUTIL_LONLATPOSITION + WMCustomViewTag;
        return SpUtils.getInstance().getInt(currentKey,0);
    }

    public static void setWMLonLatPosition(String WMCustomViewTag,int position){
        String currentKey = KEY_WMLONLATSELECTUTIL_LONLATPOSITION + WMCustomViewTag;
        SpUtils.getInstance().putInt(currentKey,position);
    }

    /**
     * The position and the show flag use different prefixes, so changing one never affects the
     * other.
     */
    public static boolean isWMLonLatShow(String WMCustomViewTag) {
        String currentKey = KEY_WMLONLATSELECTUTIL_LONLATCONTENT + WMCustomViewTag;
        return !TextUtils.isEmpty(SpUtils.getInstance().getString(currentKey));
    }

    public static void setWMLonLatShow(String WMCustomViewTag, boolean isShow) {
        String currentKey = KEY_WMLONLATSELECTUTIL_LONLATCONTENT + WMCustomViewTag;
        if (isShow) {
            // Only non-emptiness of this marker is checked by isWMLonLatShow.
            SpUtils.getInstance().putString(currentKey, "KEY_WMREMARKSELECTUTIL_REMARKCONTENT");
        } else {
            SpUtils.getInstance().putString(currentKey, "");
        }
    }
}
