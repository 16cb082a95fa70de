/*
 * Keeps a per-tag show flag for the first custom text in SpUtils under the prefix plus tag. Any
 * non-empty stored string means shown; an empty or absent value means hidden.
 */
package com.melvevel.project.ui.watermark.util;

import android.text.TextUtils;

import app.util.SpUtils;

/**
 * @Describe 自定义编辑内容 + 水印备注内容
 */

public class WMCustom1SelectUtil {
    public static final String KEY_WMWMCUSTOM1SELECTUTIL_REMARKCONTENT = "key_WMCustom1SelectUtil_remarkcontent";

    public static final float valueDefault = 1;

    public static boolean isWMCustom1Show(String WMCustomViewTag) {
        String currentKey = KEY_WMWMCUSTOM1SELECTUTIL_REMARKCONTENT + WMCustomViewTag;
        return !TextUtils.isEmpty(SpUtils.getInstance().getString(currentKey));
    }

    public static void setWMCustom1Show(String WMCustomViewTag, boolean isShow) {
        String currentKey = KEY_WMWMCUSTOM1SELECTUTIL_REMARKCONTENT + WMCustomViewTag;
        if (isShow) {
            // The marker text is never read back; only whether it is non-empty matters.
            SpUtils.getInstance().putString(currentKey, "KEY_WMREMARKSELECTUTIL_REMARKCONTENT");
        } else {
            SpUtils.getInstance().putString(currentKey, "");
        }
    }

}
