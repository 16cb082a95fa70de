package com.bytedance.sdk.component.utils;

import android.util.Log;

/**
 * Stand-in for the log helper inside Pangle's (穿山甲) SDK, which no registry serves; the SDK's
 * foreground tracker (com.ss.android.socialbase.downloader.zw.zw) logs its errors through it.
 */
public class k {
    public static void zw(Throwable throwable) {
        Log.w("TTAdSdk", throwable);
    }
}
