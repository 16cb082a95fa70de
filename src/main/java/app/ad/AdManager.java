package app.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.network.VersionUpdateBean;
import com.umeng.analytics.AnalyticsConfig;

import app.util.SpUtils;

/**
 * Ad switches and CSJ (穿山甲) ids from the server's version file. The version check hands its
 * VersionUpdateBean to saveVersionBean, which keeps it as JSON; until one has been saved the
 * defaults below apply (ads on, a CSJ share of 30).
 */
public class AdManager {

    private static final String TAG = "AdManager";

    private static final String KEY_VERSION_BEAN = "key_admanager_versionbean";

    //展示广告前的打开次数计数
    private static final String KEY_OPEN_ADVERT = "key_open_advert";

    // Opens counted before the open ad and the banners show.
    private static final int OPENS_BEFORE_ADS = 5;

    private static final int DEFAULT_CSJ_PERCENTAGE = 30;

    private static final AdManager instance = new AdManager();

    /**
     * The saved bean, read once from SpUtils.
     */
    private static VersionUpdateBean versionBean;

    public static AdManager getInstance() {
        return instance;
    }

    public TTAdNative createAdNative(Context context) {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public static void saveVersionBean(VersionUpdateBean bean) {
        // A null response leaves the saved settings as they were.
        if (bean == null) return;
        versionBean = bean;
        SpUtils.getInstance().putString(KEY_VERSION_BEAN, new Gson().toJson(bean));
    }

    private static VersionUpdateBean getVersionBean() {
        if (versionBean == null) {
            String json = SpUtils.getInstance().getString(KEY_VERSION_BEAN);
            if (!TextUtils.isEmpty(json)) {
                versionBean = new Gson().fromJson(json, VersionUpdateBean.class);
            }
        }
        return versionBean;
    }

    /**
     * True once a version file has been saved, so its settings are known.
     */
    public static boolean hasVersionFile() {
        return getVersionBean() != null;
    }

    /**
     * isShowAdvert == 1 in the version file turns every ad off; any other value, or no file yet,
     * leaves ads on.
     */
    public static boolean isAdEnabled() {
        VersionUpdateBean bean = getVersionBean();
        return bean == null || bean.isShowAdvert != 1;
    }

    /**
     * Called once per start of the camera screen, which counts as one open: the first five opens
     * show no open ad and raise the counter, later ones do. The counter stops at 5.
     */
    public static boolean isOpenAdEnabled() {
        if (!isAdEnabled()) {
            return false;
        }
        int index = SpUtils.getInstance().getInt(KEY_OPEN_ADVERT, 0);
        Log.e(TAG, "isOpenAdEnabled: index == " + index);
        if (index < OPENS_BEFORE_ADS) {
            SpUtils.getInstance().putInt(KEY_OPEN_ADVERT, index + 1);
            return false;
        }
        return true;
    }

    /**
     * Banners follow isShowFeedAdvert (1 turns them off) and, like the open ad, wait for the first
     * five opens; this reads the counter without raising it.
     */
    public static boolean isBannerEnabled() {
        VersionUpdateBean bean = getVersionBean();
        if (!isAdEnabled() || (bean != null && bean.isShowFeedAdvert == 1)) {
            return false;
        }
        return SpUtils.getInstance().getInt(KEY_OPEN_ADVERT, 0) >= OPENS_BEFORE_ADS;
    }

    /**
     * isAdvertType == 1 shows the 优量汇 (GDT) ad first; otherwise getCsjPercentage decides between
     * the two networks.
     */
    public static boolean isYouLiangHuiFirst() {
        VersionUpdateBean bean = getVersionBean();
        return bean != null && bean.isAdvertType == 1;
    }

    /**
     * Share of CSJ ads in percent (showCSJScale); 30 before a version file is saved.
     */
    public static int getCsjPercentage() {
        VersionUpdateBean bean = getVersionBean();
        return bean == null ? DEFAULT_CSJ_PERCENTAGE : bean.showCSJScale;
    }

    /**
     * isLoadBDLocation, or isVivoLoadBDLocation on the vivo channel; 0 turns location loading off.
     * Callers check hasVersionFile first.
     */
    public static int getLoadBdLocation() {
        VersionUpdateBean bean = getVersionBean();
        if (bean == null) {
            return 1;
        }
        if ("vivo".equals(AnalyticsConfig.getChannel(BaseApplication.instance))) {
            return bean.isVivoLoadBDLocation;
        }
        return bean.isLoadBDLocation;
    }

    public static String getCsjAppId() {
        VersionUpdateBean bean = getVersionBean();
        return bean == null ? null : bean.csjAppId;
    }

    public static String getCsjVideoId() {
        VersionUpdateBean bean = getVersionBean();
        return bean == null ? null : bean.csjVideoId;
    }

    public static String getCsjBannerId() {
        VersionUpdateBean bean = getVersionBean();
        return bean == null ? null : bean.csjBannerId;
    }

    public static String getCsjInsertId() {
        VersionUpdateBean bean = getVersionBean();
        return bean == null ? null : bean.csjInsertId;
    }

    public static String getCsjOpenScreenId() {
        VersionUpdateBean bean = getVersionBean();
        return bean == null ? null : bean.csjOpenScreenId;
    }
}
