/*
 * Reports device details: the build brand, model and OS release, a device identifier, and the
 * line-1 phone number. getAndroidId resolves the identifier once and keeps it both in a static
 * field and in SpUtils preferences. It checks the field, then preferences, before it queries the
 * system. The system lookups go through BaseApplication.instance, so the application must already
 * be created.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.melvevel.project.app.BaseApplication;

/**
 * 獲取设备的相关信息
 *
 */
public class DeviceUtils
{


    /**
     * Cached identifier shared by all callers. A null or empty value means it is not yet resolved.
     */
    public static String androidId;

    public static String getBrand(){
        return Build.BRAND;
    }


    public static String getAndroidId() {
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // A value stored by an earlier run is reused, so the identifier stays the same across
        // restarts.
        androidId = SpUtils.getInstance().getString("key_androidid_phoneutil");
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        Context context = BaseApplication.instance;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int res = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE);
            // The telephony device id is tried only when READ_PHONE_STATE is granted. Any
            // exception from this lookup is swallowed, and the Settings.Secure.ANDROID_ID value is
            // used instead.
            if (res == PackageManager.PERMISSION_GRANTED && tm != null) {
                androidId = tm.getDeviceId();
            }
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        // Only reached after a system lookup. It persists whichever source produced the value, so
        // later runs can skip the lookup.
        SpUtils.getInstance().putString("key_androidid_phoneutil", androidId);
        return androidId;
    }

    /**
     * Joins brand, model and release with slashes. For example, A, B and 11 give "A/B/11".
     */
    public static String getDeviceInfo() {
        return getBrand() + "/" + getModel() + "/" + getOsVersion();
    }


    /**
     * 获取设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取Android系统版本号
     *
     * @return 系统版本号
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }


    /**
     * 手机号
     */
    public final static String getPhoneNumber() {
        // Returns "" when none of READ_SMS, READ_PHONE_NUMBERS or READ_PHONE_STATE is granted. It
        // also returns "" when any exception occurs, including a null number reaching contains.
        String phoneNumber = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) BaseApplication.instance.getSystemService(Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(BaseApplication.instance, Manifest.permission.READ_SMS)
                    == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(BaseApplication.instance, Manifest.permission.READ_PHONE_NUMBERS)
                            == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(BaseApplication.instance, Manifest.permission.READ_PHONE_STATE)
                            == PackageManager.PERMISSION_GRANTED) {
                phoneNumber = telephonyManager.getLine1Number();
            } else {
                return phoneNumber;
            }
            // Drops the first three characters whenever "+86" appears. For example, "+86123"
            // becomes "123".
            if (phoneNumber.contains("+86")) {
                phoneNumber = phoneNumber.substring(3, phoneNumber.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return phoneNumber;
    }

    /**
     * 是否android R 或者之后的版本
     */
    public static boolean isAndroidROrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
