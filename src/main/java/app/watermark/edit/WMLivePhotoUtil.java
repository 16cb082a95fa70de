/*
 * Keeps a per-tag on/off flag in SpUtils as a non-empty or empty string; both methods ignore an
 * empty tag and any non-Chinese language setting.
 */
package app.watermark.edit;

import android.text.TextUtils;

import app.util.LanguageUtil;
import app.util.SpUtils;

public class WMLivePhotoUtil {
    /**
     * Outside Chinese the flag reads false and writes are dropped, so a value saved earlier
     * reappears once the language switches back.
     */
    public static boolean isLivePhotoEnabled(String waterMarkTag) {
        if (TextUtils.isEmpty(waterMarkTag) || !LanguageUtil.isChinese()) {
            return false;
        }
        String KEY_WMXIANCHANGPAIZHAO = "key_wmxianchangpaizhao";
        String key = KEY_WMXIANCHANGPAIZHAO + waterMarkTag;
        return !TextUtils.isEmpty(SpUtils.getInstance().getString(key));
    }

    public static void setLivePhotoEnabled(String waterMarkTag, boolean isSelect) {
        if (TextUtils.isEmpty(waterMarkTag) || !LanguageUtil.isChinese()) {
            return;
        }
        String KEY_WMXIANCHANGPAIZHAO = "key_wmxianchangpaizhao";
        String key = KEY_WMXIANCHANGPAIZHAO + waterMarkTag;
        if (isSelect) {
            SpUtils.getInstance().putString(key, "waterMarkTag");
        } else {
            SpUtils.getInstance().putString(key, "");
        }
    }
}
