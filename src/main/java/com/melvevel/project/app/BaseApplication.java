/*
 * Application subclass that stores itself in a static field on creation and starts its SDKs only
 * once a stored privacy-consent value is non-empty. The start-up runs in a fixed order: crash
 * reporting, map privacy flags, database, analytics, watermark view factories and defaults, and an
 * ad show limit reset. The ad SDKs come last and only when ads are enabled. The static helpers
 * resolve colors, strings and a numeric channel code through the stored instance, so they only
 * work after onCreate has set it.
 */
package com.melvevel.project.app;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.AnalyticsConfig;

import app.startup.UmengInitializer;
import app.database.AppDatabase;
import app.ad.AdManager;
import app.ad.AdSdkInitializer;
import app.ad.AdUnitIds;
import app.ad.show.AdShowLimit;
import app.compose.WatermarkPrefs;
import app.watermark.edit.WatermarkViewFactory;
import app.util.SpUtils;

public class BaseApplication extends Application{

    // 全局静态实例
    public static BaseApplication instance;

    // 初始化常用信息
    public static void initSdks() {
        Log.e("ceshi", "initSDK: BaseApplication" );
        // 初始化异常收集
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);
        // Tells the map location SDK that its privacy notice was shown and agreed to before any
        // other SDK work.
        AMapLocationClient.updatePrivacyShow(instance,true,true);
        AMapLocationClient.updatePrivacyAgree(instance,true);

        // 初始化数据库
        AppDatabase.initDatabase(instance);

        // 初始化U-Mene
        UmengInitializer.initUmeng(instance);
        
        WatermarkViewFactory.initAll();
        // 初始化默认的水印配置
        WatermarkPrefs.initDefaults();
        // 重置广告显示限制
        AdShowLimit.reset();

        // 如果是包里配置需要广告
        if (AdManager.isAdEnabled()) {
            // The shared ad initializer runs before the second ad SDK is set up in initAdSdk.
            AdSdkInitializer.init(instance);
            initAdSdk();
        }
    }

    // 初始化广点通sdk
    public static void initAdSdk(){

        // The marker is written only when nothing is stored yet, so repeated calls keep the
        // existing value.
        if (SpUtils.getInstance().getString("key_liulianghui_init") == null) {
            SpUtils.getInstance().putString("key_liulianghui_init", "init");
        }

        GDTAdSdk.init(instance, AdUnitIds.getGdtAppId());

        // The channel code is read after the ad SDK is initialized and then handed to its global
        // settings.
        int channelCode = getChannelCode();
        GlobalSetting.setChannel(channelCode);
        Log.e("channel", "initSDK: getChannel() == " + channelCode);
    }

    // 获取分包渠道码
    public static int getChannelCode(){
        // Calling equals on the literal makes a null channel fall through to 9 instead of
        // throwing. For example, "oppo" gives 6 and an unknown name gives 9.
        String channel = AnalyticsConfig.getChannel(BaseApplication.instance);
        if("vivo".equals(channel)){
            return 7;
        }else if("oppo".equals(channel)){
            return 6;
        }else if("xiaomi".equals(channel)){
            return 10;
        }else if("huawei".equals(channel)){
            return 8;
        }else{
            return 9;
        }
    }

    // 获取颜色
    public static int getColorById(int id){
        return instance.getResources().getColor(id);
    }

    // 获取String
    public static String getStringById(int id){
        return instance.getString(id);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be assigned before initSdks, because every SDK call there passes this
        // instance.
        instance = this;

        // 在隐私协议同意后才初始化常用信息
        String init = SpUtils.getInstance().getString("key_initPrivacy");
        // A null or empty consent value skips all SDK start-up here.
        if (!TextUtils.isEmpty(init)){
            initSdks();
        }
    }

}
