/*
 * Reads the app's own version code and version name from PackageManager through
 * BaseApplication.instance. getVersionCode catches every exception and returns 0. versionName only
 * catches NameNotFoundException and returns an empty string in that case.
 */
package com.melvevel.project.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.melvevel.project.app.BaseApplication;

public class VersionUtil {

    public static int getVersionCode() {
        int verCode = 0;
        try {
            verCode = BaseApplication.instance.getPackageManager().
                    getPackageInfo(BaseApplication.instance.getPackageName(), 0).versionCode;
        } catch (Exception e) {

        }
        return verCode;
    }
    //得到版本名字
    public static String versionName() {
        PackageManager packageManager = BaseApplication.instance.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(BaseApplication.instance.getPackageName(),0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
