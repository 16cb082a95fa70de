/*
 * Keeps a per-tag show flag for the second custom text in SpUtils. It uses its own key prefix, so
 * it never affects the first custom text's flag for the same tag.
 */
package com.melvevel.project.ui.watermark.util;

import android.text.TextUtils;

import app.util.SpUtils;

/**
 * @Describe 自定义编辑内容2 + 水印备注内容
 */

public class WMCustom2SelectUtil {
    public static final String KEY_WMWMCUSTOM2SELECTUTIL_REMARKCONTENT = "key_WMCustom2SelectUtil_remarkcontent";

    public static final float valueDefault = 1;

    public static boolean isWMCustom2Show(String WMCustomViewTag) {
        String currentKey = KEY_WMWMCUSTOM2SELECTUTIL_REMARKCONTENT + WMCustomViewTag;
        return !TextUtils.isEmpty(SpUtils.getInstance().getString(currentKey));
    }

    public static void setWMCustom2Show(String WMCustomViewTag, boolean isShow) {
        String currentKey = KEY_WMWMCUSTOM2SELECTUTIL_REMARKCONTENT + WMCustomViewTag;
        if (isShow) {
            // Only non-emptiness of this marker is checked by isWMCustom2Show.
            SpUtils.getInstance().putString(currentKey, "KEY_WMREMARKSELECTUTIL_REMARKCONTENT");
        } else {
            SpUtils.getInstance().putString(currentKey, "");
        }
    }

}
