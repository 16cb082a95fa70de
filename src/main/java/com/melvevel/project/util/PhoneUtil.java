/*
 * Reads device details: build fields, a combined brand/model/version string, a device identifier
 * and the SIM line number. The telephony lookups use BaseApplication.instance as their context, so
 * it must be set first. The identifier is cached in a static field after its first non-empty read.
 */
package com.melvevel.project.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melvevel.project.app.BaseApplication;

public class PhoneUtil {

    private static String deviceUniqueIdentifier;

    //手机系统版本
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }
    //手机型号
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }
    //手机厂商
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }
    //是否是android 11
    public static boolean isAndroid11(){
        // Logs the SDK level on every call and returns true for API level 30 (R) and above.
        Log.d("ceshi","isAndroid11: android.os.Build.VERSION.SDK_INT == "+android.os.Build.VERSION.SDK_INT);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
    //拼接 设备型号信息
    public static String getDeviceModel(){
        // For example, brand "A", model "B" and release "11" give "A/B/11".
        return getDeviceBrand()+"/"+getSystemModel()+"/"+getSystemVersion();
    }


    //获取设备唯一号，取不到时使用 ANDROID_ID
    public static String getDeviceIMEI(){
        if (!TextUtils.isEmpty(deviceUniqueIdentifier))
            return deviceUniqueIdentifier;

        Context mContext = BaseApplication.instance;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // The telephony id is read only when READ_PHONE_STATE is granted. Any exception here
            // is swallowed so the ANDROID_ID fallback below still runs.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (telephonyManager != null) {
                    deviceUniqueIdentifier= telephonyManager.getDeviceId();
                }
            }
        } catch (Exception e) {
        }
        // A null or empty result leaves the cache empty, so the lookup is retried on the next
        // call.
        if (TextUtils.isEmpty(deviceUniqueIdentifier)) {
            deviceUniqueIdentifier= Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceUniqueIdentifier;
    }

    /**
     * 获取本机号码
     *
     * @return 手机号码
     */
    public static final String getPhoneNumber() {
        try {
            TelephonyManager manager = (TelephonyManager) BaseApplication.instance.getSystemService(Context.TELEPHONY_SERVICE);
            String tel;
            // The number is read when at least one of READ_SMS, READ_PHONE_NUMBERS or
            // READ_PHONE_STATE is granted; only when all three are denied is it an empty string.
            if (ActivityCompat.checkSelfPermission(BaseApplication.instance,
                    Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(BaseApplication.instance,
                            Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(BaseApplication.instance, Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED) {
                tel = "";
            } else {
                tel = manager.getLine1Number();
            }
            // Drops the first three characters whenever "+86" appears, so "+86123" becomes "123".
            // A null from getLine1Number makes contains throw, and the catch returns an empty
            // string.
            if (tel.contains("+86")) {
                tel = tel.substring(3, tel.length());
            }
            return tel;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
