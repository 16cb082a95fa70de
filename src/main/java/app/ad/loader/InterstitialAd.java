/*
 * Wraps one interstitial ad: the constructor creates it, applies video settings and starts
 * loading, and show later displays it. Results reach the caller as InterstitialListener codes: 0
 * when the ad closes, 2 when it renders, 1 when show finds no valid ad. Callbacks read the
 * listener when they fire, so setListener must come before render or close for those codes to
 * arrive. The loaded flag is set on receipt, but show checks the ad's own validity instead.
 */
package app.ad.loader;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import app.ad.AdUnitIds;

public class InterstitialAd {
    public UnifiedInterstitialAD ad;
    public boolean loaded;
    public InterstitialListener listener;

    public InterstitialAd(Activity activity){
        init(activity);
    }

    /**
     * Releases the ad object if one was created.
     */
    public void destroy(){
        if (ad != null) {
            ad.destroy();
        }
    }


    /**
     * 创建广告对象
     *
     * @param activity Activity
     * @return 返回广告对象
     */
    public final UnifiedInterstitialAD createAd(Activity activity) {
        // Returns the existing ad so a repeated call does not build a second one with its own
        // listeners.
        if (ad != null) {
            return ad;
        }
        ad = new UnifiedInterstitialAD(activity, AdUnitIds.getInterstitialPosId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // Only records receipt; nothing is displayed until show is called.
                loaded = true;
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
                // Code 0 tells the caller the ad was closed.
                if (listener != null) {
                    listener.onResult(0);
                }
            }

            @Override
            public void onRenderSuccess() {
                // Code 2 tells the caller the ad rendered.
                if (listener != null) {
                    listener.onResult(2);
                }
            }

            @Override
            public void onRenderFail() {

            }
        });
        // The media callbacks are all empty; they are registered but react to no video event.
        ad.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long duration) {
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
        return ad;
    }

    public final void init(Activity activity) {
        // Order matters: configVideo and loadAD both dereference ad, so it must be created first,
        // and video options are applied before the load starts.
        ad = createAd(activity);
        configVideo();
        ad.loadAD();
    }

    /**
     * 设置结果监听器
     *
     * @param listener InterstitialListener
     */
    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public final void configVideo() {
        // Autoplay starts muted, autoplay policy is passed as 1, and the detail page plays with
        // sound.
        VideoOption videoOption = new VideoOption.Builder()
            .setAutoPlayMuted(true)
            .setAutoPlayPolicy(1)
            .setDetailPageMuted(false)
            .build();
        ad.setVideoOption(videoOption);
        // Caps video length at 60 in the unit the ad SDK expects.
        ad.setMaxVideoDuration(60);
    }

    public void show() {
        // isValid rejects an ad that is not loaded or no longer usable; in that case the caller
        // gets code 1 instead of a display.
        if (ad != null && ad.isValid()) {
            ad.show();
        } else {
            if (listener != null) {
                listener.onResult(1);
            }
        }
    }

    public interface InterstitialListener {
        void onResult(int resultCode);
    }
}
