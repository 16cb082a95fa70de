/*
 * Loads a rewarded video ad, shows it as soon as it loads, and tells the caller on close whether a
 * reward was earned. loadAd builds or reuses the ad, clears the loaded and rewarded flags, then
 * starts loading. onADLoad sets loaded and calls show, onReward sets rewarded, and onADClose
 * passes that flag to RewardListener. Load errors appear as a short toast carrying the error code
 * and message.
 */
package app.ad.loader;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import app.ad.AdUnitIds;
import app.util.ToastUtil;

import java.util.Locale;
import java.util.Map;

public class RewardVideoUtil {
    public RewardVideoAD rewardAd;
    public boolean loaded;

    public boolean rewarded;

    public interface RewardListener {
        void onClose(boolean rewarded);
    }

    /**
     * 创建激励广告
     *
     * @param listener RewardListener
     * @return RewardVideoAD
     */
    public RewardVideoAD createAd(final Activity activity, final RewardListener listener) {
        // Reuses the stored ad when present; its callbacks keep the activity and listener from the
        // first creation, so those arguments are unused for an existing ad.
        RewardVideoAD rewardAd = this.rewardAd;
        if (rewardAd == null) {
            rewardAd = new RewardVideoAD(activity, AdUnitIds.getRewardVideoPosId(), new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                    Log.e("YLHVideoUtil", "onADLoad: ");
                    loaded = true;
                    // Display is automatic: show runs right after loading, using the activity
                    // captured at creation.
                    show(activity);
                }

                @Override
                public void onVideoCached() {
                    Log.e("YLHVideoUtil", "onVideoCached: ");
                }

                @Override
                public void onADShow() {
                    Log.e("YLHVideoUtil", "onADShow: ");

                }

                @Override
                public void onADExpose() {
                    Log.e("YLHVideoUtil", "onADExpose: ");

                }

                @Override
                public void onReward(Map<String, Object> map) {
                    // Stays true until the next loadAd, and is read when the ad closes.
                    rewarded = true;
                    String msg = "onReward " + map.get("transId");
                }

                @Override
                public void onADClick() {
                    Log.e("YLHVideoUtil", "onADClick: ");

                }

                @Override
                public void onVideoComplete() {
                    Log.e("YLHVideoUtil", "onVideoComplete: ");
                }

                @Override
                public void onADClose() {
                    Log.e("YLHVideoUtil", "onADClose: ");
                    if (listener != null) {
                        // Reports false if the viewer closed the ad before any reward callback.
                        listener.onClose(rewarded);
                    }
                }

                @Override
                public void onError(AdError adError) {
                    ToastUtil.showShort(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                            adError.getErrorCode(), adError.getErrorMsg()));
                }
            }, true);
            String customData = "APP's custom data";
            // Server-side verification options are attached with fixed custom data and user id
            // strings.
            rewardAd.setServerSideVerificationOptions(
                new ServerSideVerificationOptions.Builder()
                    .setCustomData(customData)
                    .setUserId("APP's user id for server verify")
                    .build()
            );
            // Tags the load request with "reward_video" through AdUtil.
            rewardAd.setLoadAdParams(AdUtil.buildLoadParams("reward_video"));
        }
        return rewardAd;
    }

    /**
     * 加载广告
     *
     * @param activity Activity
     * @param listener 结果监听
     */
    public void loadAd(Activity activity, RewardListener listener) {
        rewardAd = createAd(activity, listener);
        // Flags are cleared after creation and before loadAD, so each load starts unrewarded and
        // not loaded, whatever the previous cycle left.
        loaded = false;
        rewarded = false;
        rewardAd.loadAD();
    }

    /**
     * 显示广告
     */
    public void show(Activity activity) {
        // Does nothing until onADLoad has set loaded.
        if (loaded && rewardAd != null) {
            // With no activity, the SDK's no-argument showAD is used.
            if (activity == null) {
                rewardAd.showAD();
            } else {
                rewardAd.showAD(activity);
            }
        }
    }
}
