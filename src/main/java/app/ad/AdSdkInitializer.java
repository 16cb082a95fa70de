package app.ad;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.wmedit.camera.R;

/**
 * Starts the 穿山甲 (CSJ) SDK with the app id from the saved version file. The 优量汇 SDK is started
 * by BaseApplication.initAdSdk.
 */
public class AdSdkInitializer {
    public static void init(Application application) {
        TTAdSdk.init(application, new TTAdConfig.Builder()
                .appId(AdManager.getCsjAppId())
                .appName(application.getString(R.string.app_name))
                .build());
    }
}
