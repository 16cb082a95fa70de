/*
 * Stores a per-tag on/off flag in SpUtils under a fixed prefix plus the tag, writing a marker for
 * on and an empty string for off; isBackColorSet reads any non-empty value as on and an unset key
 * as off.
 */
package app.watermark.edit;

import android.text.TextUtils;

import app.util.SpUtils;

public class BackColorUtil {

    public static boolean isBackColorSet(String s){
        String SPName = "key_wmcoordinates_theme_WMBackColorUtil" + s;
        String str = SpUtils.getInstance().getString(SPName);
        if(TextUtils.isEmpty(str)){
            return false;
        }
        return true;
    }

    public static void setBackColorEnabled(String SPNameTag, boolean b){
        String SPName = "key_wmcoordinates_theme_WMBackColorUtil" + SPNameTag;
        if(b){
            SpUtils.getInstance().putString(SPName,"key_wmcoordinates_theme_WMBackColorUtil");
        }else{
            SpUtils.getInstance().putString(SPName,"");
        }
    }
}
