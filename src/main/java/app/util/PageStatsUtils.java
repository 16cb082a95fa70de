package app.util;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * 页面统计：把页面的进入和离开交给友盟统计
 */
public class PageStatsUtils {

    public static void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }
}
