/*
 * Wraps a single UnifiedInterstitialAD. The constructor creates the ad object, applies the video
 * options and starts loading it. The caller learns results only through ClickCallBack codes: 2
 * after the ad renders, 1 when showAD finds no valid ad, and 0 when the ad closes. clickCallBack
 * is read when each event fires, so setting it after construction still catches events that come
 * later. showAD, showAsPopup, close and destroy each do nothing to the ad when no ad object
 * exists.
 */
package com.melvevel.project.ui.advert.ylh;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * Title: 优量汇 插屏广告
 */

public class YLHIntersitialUtil {

    private static final String TAG = "YLHIntersitialUtil";


    private boolean mLoadSuccess;


    private UnifiedInterstitialAD iad;
    /**
     * 广告位id
     */
    private static final String posId = "YOUR_INTERSTITIAL_POS_ID";
    /**
     * 视频时长限制（秒）
     */
    public static final int VIDEO_DURATION_SETTING_MAX = 60;
    public static final int VIDEO_DURATION_SETTING_MIN = 5;

    /**
     * 加载广告
     */
    public YLHIntersitialUtil(Activity activity) {
        loadAdvert(activity);
    }

    /**
     * 加载广告
     */
    private void loadAdvert(Activity activity) {
        // The flag is reset before each load so it reflects only the current request; onADReceive
        // sets it to true.
        mLoadSuccess = false;
        iad = getIAD(activity);
        setVideoOption();
        iad.loadAD();
    }

    /**
     * Returns the existing ad when there is one, so posId and both listeners are bound only once,
     * on the first call, using that call's activity.
     */
    private UnifiedInterstitialAD getIAD(Activity activity) {
        if (iad != null) {
            return iad;
        }
        /**
         * 步骤1：创建UnifiedInterstitialAD对象，参数分别是 上下文Context，posId 和 广告监听器
         */

        iad = new UnifiedInterstitialAD(activity, posId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                mLoadSuccess = true;
                Log.i(TAG, "onADReceive，广告加载成功");
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {

            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                Log.i(TAG, "onADClosed，关闭广告");
                if (clickCallBack != null) {
                    clickCallBack.callBack(0);
                }
            }

            /**
             * 插屏广告渲染成功回调
             */
            @Override
            public void onRenderSuccess() {
                // Code 2 tells the caller that rendering is done, which the log names as the point
                // after which showing is advised, so a caller can call showAD from this callback.
                if (clickCallBack != null) {
                    clickCallBack.callBack(2);
                }
                Log.i(TAG, "onRenderSuccess，建议在此回调后再调用展示方法");
            }

            @Override
            public void onRenderFail() {

            }
        });

        /**
         * 可选：设置广告的视频播放相关的监听器，如视频开始、暂停、结束、播放错误等
         */
        iad.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long l) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError(AdError adError) {

            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }
        });

        return iad;
    }

    /**
     * 步骤2：设置视频广告的播放参数
     */
    private void setVideoOption() {
        // Video creatives autoplay muted under autoplay policy 1, while the detail page plays with
        // sound; the video length is then capped at VIDEO_DURATION_SETTING_MAX seconds.
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .setDetailPageMuted(false)
                .build();
        iad.setVideoOption(option);

        // 限制视频最大时长
        iad.setMaxVideoDuration(VIDEO_DURATION_SETTING_MAX);
    }


    /**
     * 步骤3：展示广告，广告无效时回调1
     */
    public void showAD() {
        // isValid is checked so an ad that is not ready or no longer valid is never shown; in that
        // case, or when no ad object exists, the caller gets code 1 instead and can go on without
        // the ad.
        if (iad != null && iad.isValid()) {
            iad.show();
        } else {
            if (clickCallBack != null) {
                clickCallBack.callBack(1);
            }
        }
    }

    /**
     * Unlike showAD, a missing or invalid ad is skipped here without any callback.
     */
    public void showAsPopup() {
        if (iad != null && iad.isValid()) {
            iad.showAsPopupWindow();
        }
    }

    /**
     * 步骤4：关闭广告
     */
    public void close() {
        if (iad != null) {
            iad.close();
        }
    }

    /**
     * Unlike close, which dismisses the ad, this tears down the ad object itself.
     */
    public void destroy() {
        if (iad != null) {
            iad.destroy();
        }
    }

    /**
     * 插屏广告回调
     *
     * @param code 0,代表关闭了插屏广告
     *             1,代表广告无效，没有展示广告
     *             2,代表插屏广告渲染成功
     */
    public interface ClickCallBack {
        void callBack(int code);
    }

    /**
     * Stays null until setClickCallBack runs; every callback site checks for null, so events that
     * fire before it is set are dropped.
     */
    private ClickCallBack clickCallBack;

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }


}
