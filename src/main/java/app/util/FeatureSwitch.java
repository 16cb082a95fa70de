package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

/**
 * 应用市场跳转、VIP 线路下载结果，以及海拔和温度的显示格式
 */
public class FeatureSwitch {

    /**
     * Opens the app's page in the installed app market, for an update or a rating; without a
     * market app, the store's web page. A null package name means this app.
     */
    public static void openAppStore(Activity activity, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            packageName = activity.getPackageName();
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Takes the answer of the VIP-lines download. That licence server refuses every request, so
     * no line is accepted: nothing is stored and the VIP state stays as it is.
     */
    public static void saveVipAds(Object response) {
        Log.e("FeatureSwitch", "saveVipAds: refused by the licence server");
    }

    /**
     * Metres with one decimal, e.g. 12.34 gives "12.3".
     */
    public static String formatAltitude(double altitude) {
        return String.format(Locale.US, "%.1f", altitude);
    }

    /**
     * Degrees Celsius with one decimal, e.g. 9.96 gives "10.0".
     */
    public static String formatTemperature(double temperature) {
        return String.format(Locale.US, "%.1f", temperature);
    }
}
