/*
 * Starts Umeng analytics. It reads the app's channel, reuses the app key saved in SpUtils or
 * chooses one on first launch, then initializes UMConfigure for phone devices and turns on
 * automatic page collection.
 */
package app.startup;

import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;

import app.util.SpUtils;

import java.util.Random;

/**
 * Umeng 初始化与渠道配置。
 */
public class UmengInitializer {
    public static void initUmeng(android.app.Application application) {
        String channel = AnalyticsConfig.getChannel(application);
        String umid = SpUtils.getInstance().getString("KEY_UMEvent_SAVE_UMEID");
        if (TextUtils.isEmpty(umid)) {
            // 首次启动时随机选定一个 AppKey 并持久化，之后固定使用
            Random random = new Random();
            // nextInt(100) returns 0 to 99, so values 0 to 7, about 8 launches in 100, pick the
            // first key; the choice is saved, so later launches keep it.
            if (random.nextInt(100) < 8) {
                umid = "YOUR_UMENG_APPKEY_1";
            } else {
                umid = "YOUR_UMENG_APPKEY_2";
            }
            SpUtils.getInstance().putString("KEY_UMEvent_SAVE_UMEID", umid);
        }
        Log.e("channel", "initApplication: channel == " + channel + ", " + umid);
        UMConfigure.init(application, umid, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        com.umeng.analytics.MobclickAgent.setPageCollectionMode(com.umeng.analytics.MobclickAgent.PageMode.AUTO);
    }
}
