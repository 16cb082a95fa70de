package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for Pangle's (穿山甲) open-screen ad, which no registry serves. The stand-in TTAdNative
 * never loads one, so nothing implements it.
 */
public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
