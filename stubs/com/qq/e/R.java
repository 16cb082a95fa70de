package com.qq.e;

/**
 * Stand-in for the R class that the build generates in Tencent GDT's (优量汇) package, which no
 * registry serves: like the R that aapt writes for a library package, its fields are the app's own
 * resource ids. Only the fields that the app reads.
 */
public final class R {
    public static final class string {
        public static final int app_name = com.wmedit.camera.R.string.app_name;
    }
}
