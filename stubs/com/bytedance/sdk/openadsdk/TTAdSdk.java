package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Pangle's (穿山甲) SDK entry point, which no registry serves: init only records the
 * config, and the manager's loaders load nothing, whether or not it ran.
 */
public class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
        Log.i("TTAdSdk", "init (stand-in, no ads are served): appId == " + config.getAppId());
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
