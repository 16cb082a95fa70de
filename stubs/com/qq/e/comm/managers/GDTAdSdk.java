package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Tencent GDT's (优量汇) SDK entry point, which no registry serves: init only records
 * the app id. The stand-in ads load nothing, whether or not it ran.
 */
public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
        Log.i("GDTAdSdk", "init (stand-in, no ads are served): appId == " + appId);
    }
}
