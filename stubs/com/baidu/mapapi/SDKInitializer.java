package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's initializer. The map engine it starts is not rebuilt here;
 * the location stand-in (com.baidu.location.LocationClient) needs no initialization.
 */
public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
