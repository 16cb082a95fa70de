/*
 * Stores the check-in text and its visibility for each watermark, under preference keys made by
 * appending the watermark tag to a fixed prefix. Unset text reads back as a default string
 * resource, and visibility defaults to shown, so only hiding writes a non-empty marker.
 */
package com.melvevel.project.ui.watermark.util;

import android.text.TextUtils;

import com.wmedit.camera.R;
import com.melvevel.project.app.BaseApplication;
import app.util.SpUtils;

/**
 * 打卡默认配置,展示问题
 */

public class WMCheckInSelectUtil {

    public static final String KEY_WMWMCHECKINSELECTUTIL_CHECKINCONTENT = "key_wmWMCheckInSelectUtil_checkincontent";
    public static final String KEY_WMWMCHECKINSELECTUTIL_ISCONTENT = "key_wmWMCheckInSelectUtil_iscontent";



    /**
     * Stored text that is empty, including text saved as "", reads back as the default.
     */
    public static String getWMCheckInContent(String mWaterMarkTag){
        String key = KEY_WMWMCHECKINSELECTUTIL_CHECKINCONTENT+mWaterMarkTag;
        String content = SpUtils.getInstance().getString(key);
        if(TextUtils.isEmpty(content)) {
            content = BaseApplication.getStringById(R.string.check_in_default_text);
        }
        return content;
    }


    public static void setWMCheckInContent(String mWaterMarkTag,String content){
        String key = KEY_WMWMCHECKINSELECTUTIL_CHECKINCONTENT+mWaterMarkTag;
        SpUtils.getInstance().putString(key, content);
    }

    public static boolean isWMCheckInShow(String mWaterMarkTag) {
        String key = KEY_WMWMCHECKINSELECTUTIL_ISCONTENT+mWaterMarkTag;
        String isContentStr = SpUtils.getInstance().getString(key);
        // The flag is inverted: an empty value means the text is shown.
        if(TextUtils.isEmpty(isContentStr)){
            return true;
        } else {
            return false;
        }
    }


    public static void setWMCheckInShow(String mWaterMarkTag, boolean isShow) {
        String key = KEY_WMWMCHECKINSELECTUTIL_ISCONTENT+mWaterMarkTag;
        if(isShow){
            SpUtils.getInstance().putString(key, "");
        } else {
            // Any non-empty value means hidden, and the prefix itself is reused as that value.
            SpUtils.getInstance().putString(key, KEY_WMWMCHECKINSELECTUTIL_ISCONTENT);
        }
    }

}
