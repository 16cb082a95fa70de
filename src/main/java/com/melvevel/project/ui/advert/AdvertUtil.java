/*
 * Caches the server's advert switches in SpUtils storage and answers whether adverts, feed adverts
 * and Huawei-channel content may be shown. setData writes every flag from a VersionUpdateBean, and
 * the getters read them back with defaults for a fresh install. isShowAdvert also counts launches.
 * isShowFeedAdvert reads that same count without changing it, so feed adverts stay hidden until
 * isShowAdvert has run five times.
 */
package com.melvevel.project.ui.advert;

import android.util.Log;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.network.VersionUpdateBean;
import app.util.SpUtils;
import com.umeng.analytics.AnalyticsConfig;

public class AdvertUtil {

    private static final String TAG = "AdvertUtil";

    //是否显示广告
    public static final String KEY_ADVERT_ISSHOW = "key_advert_isshow";

    //是否显示信息流广告
    public static final String KEY_FEEDADVERT_ISSHOW = "key_feedadvert_isshow";

    //是否显示华为下架类
    public static final String KEY_ADVERT_ISSHOW_HUAWEI = "key_advert_isshow_huawei";

    //显示什么广告
    public static final String KEY_ADVERT_SHOWTYPE = "key_advert_showtype";
    //展示穿山甲流广告比例
    public static final String KEY_ADVERT_SHOWCSJSCALE = "key_advert_showCSJScale";

    //展示广告前的打开次数计数
    private static final String KEY_OPEN_ADVERT = "key_open_advert";

    public static int getShowCSJScale() {
        // Falls back to 30 when no server value has been saved yet.
        int advertType = SpUtils.getInstance().getInt(KEY_ADVERT_SHOWCSJSCALE, 30);
        Log.e("ceshi", "getShowCSJScale: advertType == " + advertType);
        return advertType;
    }

    public static int getAdvertType() {
        return SpUtils.getInstance().getInt(KEY_ADVERT_SHOWTYPE, 0);
    }

    /**
     * A stored flag of 1 turns adverts off; any other value, including the default 0, lets the
     * open counter decide.
     */
    public static boolean isShowAdvert() {
        int isShowAdvert = SpUtils.getInstance().getInt(KEY_ADVERT_ISSHOW, 0);
        Log.e(TAG, "jump: isShowAdvert == " + isShowAdvert);
        if (isShowAdvert == 1) {
            return false;
        } else {
            int index = SpUtils.getInstance().getInt(KEY_OPEN_ADVERT, 0);
            Log.e(TAG, "jump: index == " + index);
            // Each call below 5 stores index+1 and returns false. With a fresh counter, calls one
            // to five return false and the sixth and later return true, and the counter stays at
            // 5.
            if (index < 5) {
                SpUtils.getInstance().putInt(KEY_OPEN_ADVERT, index + 1);
                return false;
            } else {
                return true;
            }
        }
    }

    public static boolean isShowFeedAdvert() {
        int isShowAdvert = SpUtils.getInstance().getInt(KEY_FEEDADVERT_ISSHOW, 0);
        Log.e(TAG, "jump: isShowFeedAdvert == " + isShowAdvert);
        if (isShowAdvert == 1) {
            return false;
        } else {
            int index = SpUtils.getInstance().getInt(KEY_OPEN_ADVERT, 0);
            Log.e(TAG, "jump: index == " + index);
            // Only reads the counter, so this turns true only after isShowAdvert has raised it to
            // 5.
            return index >= 5;
        }
    }

    public static boolean isShowHuawei() {
        String channel = AnalyticsConfig.getChannel(BaseApplication.instance);
        Log.e("ceshi", "isShowAdvert: channel == " + channel);
        // Non-Huawei channels, including a null channel, always get true; on the Huawei channel a
        // stored flag of 0, the default, returns false.
        if ("huawei".equals(channel)) {
            //华为类渠道
            int isHuawei = SpUtils.getInstance().getInt(KEY_ADVERT_ISSHOW_HUAWEI, 0);
            Log.e("ceshi", "isShowAdvert: isHuawei == " + isHuawei);
            if (isHuawei == 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isChannelHuawei(){
        String channel = AnalyticsConfig.getChannel(BaseApplication.instance);
        Log.e("ceshi", "isShowAdvert: channel == " + channel);
        if ("huawei".equals(channel)) {
            //华为类渠道
            return true;
        }else{
            return false;
        }
    }

    /**
     * Null input leaves all stored values unchanged; otherwise the five server values overwrite
     * the cached ones and the getters see them on their next call.
     */
    public static void setData(VersionUpdateBean data) {
        if (data == null) return;
        SpUtils.getInstance().putInt(KEY_ADVERT_ISSHOW_HUAWEI, data.huawei);
        SpUtils.getInstance().putInt(KEY_ADVERT_ISSHOW, data.isShowAdvert);
        SpUtils.getInstance().putInt(KEY_FEEDADVERT_ISSHOW, data.isShowFeedAdvert);
        SpUtils.getInstance().putInt(KEY_ADVERT_SHOWTYPE, data.isAdvertType);
        SpUtils.getInstance().putInt(KEY_ADVERT_SHOWCSJSCALE, data.showCSJScale);
    }

}
