/*
 * Keeps two per-tag check-in settings in SpUtils: a shown flag with inverted storage, and the
 * check-in text. Both keys are a fixed prefix plus the tag, so each watermark tag has its own
 * values.
 */
package app.watermark.edit;

import android.text.TextUtils;

import com.melvevel.project.app.BaseApplication;
import com.wmedit.camera.R;

import app.util.SpUtils;

public class CheckInSelectUtil {


    /**
     * Storage is inverted. Passing true writes "" and false writes a marker, so
     * isCheckInShown is true after passing true and for a tag never set.
     */
    public static void setCheckInShown(String tag,boolean b){
        String SPName = "key_wmWMCheckInSelectUtil_iscontent"+tag;
        if(b){
            SpUtils.getInstance().putString(SPName,"");
        }else{
            SpUtils.getInstance().putString(SPName,"key_wmWMCheckInSelectUtil_iscontent");
        }
    }

    public static boolean isCheckInShown(String tag){
        String SPName = "key_wmWMCheckInSelectUtil_iscontent"+tag;
        String s = SpUtils.getInstance().getString(SPName);
        if(TextUtils.isEmpty(s)){
            return true;
        }
        return false;
    }

    public static void setCheckInContent(String tag,String content){
        String SPName = "key_wmWMCheckInSelectUtil_checkincontent"+tag;
        SpUtils.getInstance().putString(SPName,content);
    }

    /**
     * An empty or missing stored text falls back to the check_in_default_text resource, so saving
     * "" through setCheckInContent brings the default back.
     */
    public static String getCheckInContent(String tag){
        String SPName = "key_wmWMCheckInSelectUtil_checkincontent"+tag;
        String s = SpUtils.getInstance().getString(SPName);
        if(TextUtils.isEmpty(s)){
            return  BaseApplication.getStringById(R.string.check_in_default_text);
        }
        return s;
    }
}
