package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Pangle's (穿山甲) TTAdManager, which no registry serves. Its loaders load nothing:
 * each request is answered on the main thread with onError (code 20001, no fill), as the SDK
 * answers when it has no ad, so the app's no-ad paths run.
 */
public class TTAdManager {
    private static final int NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(NO_AD, noAd(adSlot));
                    }
                });
            }

            @Override
            public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(NO_AD, noAd(adSlot));
                    }
                });
            }

            @Override
            public void loadInteractionExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(NO_AD, noAd(adSlot));
                    }
                });
            }

            @Override
            public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(NO_AD, noAd(adSlot));
                    }
                });
            }
        };
    }

    private static String noAd(AdSlot adSlot) {
        String message = "no ad: stand-in SDK, codeId " + adSlot.getCodeId();
        Log.i("TTAdManager", message);
        return message;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
