package app.util;

import android.content.pm.PackageInfo;

import com.melvevel.project.app.BaseApplication;

/**
 * 应用的版本号和版本名
 */
public class AppInfoUtils {

    /**
     * The manifest's versionCode, 0 when the package info cannot be read.
     */
    public static int getVersionCode() {
        try {
            PackageInfo info = BaseApplication.instance.getPackageManager().getPackageInfo(BaseApplication.instance.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The manifest's versionName, "" when the package info cannot be read.
     */
    public static String getVersionName() {
        try {
            PackageInfo info = BaseApplication.instance.getPackageManager().getPackageInfo(BaseApplication.instance.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
