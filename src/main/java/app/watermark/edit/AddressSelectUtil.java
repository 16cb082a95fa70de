package app.watermark.edit;

import android.text.TextUtils;

import app.util.SpUtils;

public class AddressSelectUtil {

    /**
     * Storage is inverted. Hiding stores a non-empty marker and showing stores "", so
     * isAddressRemarkVisible is true while the remark is visible.
     */
    public static void setAddressRemarkVisible(String tag,boolean b){
        String SPName = "key_WMAdressSelectUtil_remarkcontent"+tag;
        if(b == false){
            SpUtils.getInstance().putString(SPName,"key_WMAdressSelectUtil_remarkcontent");
        }else{
            SpUtils.getInstance().putString(SPName,"");
        }
    }

    public static boolean isAddressRemarkVisible(String tag){
        String SPName = "key_WMAdressSelectUtil_remarkcontent"+tag;
        String s = SpUtils.getInstance().getString(SPName);
        if(TextUtils.isEmpty(s)){
            return true;
        }
        return false;
    }
}
