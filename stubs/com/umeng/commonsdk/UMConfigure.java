package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's UMConfigure, which no registry serves: init only records the app key and
 * channel and logs them; the stand-in MobclickAgent keeps events whether or not it ran.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        Log.i("UMConfigure", "init (stand-in, nothing is uploaded): appKey == " + appKey + ", channel == " + channel);
    }
}
