package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for Umeng's AnalyticsConfig, which no registry serves: getChannel reads the channel as
 * the SDK does, from the UMENG_CHANNEL meta-data of the application in the manifest, and gives null
 * when there is none.
 */
public class AnalyticsConfig {
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                return channel == null ? null : String.valueOf(channel);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
