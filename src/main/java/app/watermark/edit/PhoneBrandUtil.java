/*
 * Returns the phone model saved under key_phonebrand_phonemodel, falling back to Build.MODEL when
 * that stored string is null or empty.
 */
package app.watermark.edit;

import android.os.Build;
import android.text.TextUtils;

import app.util.SpUtils;

public class PhoneBrandUtil {
    public static String getPhoneModel() {
        String model = SpUtils.getInstance().getString("key_phonebrand_phonemodel");
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL;
        }
        return model;
    }
}
