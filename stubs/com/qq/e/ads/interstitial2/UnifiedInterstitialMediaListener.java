package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for Tencent GDT's (优量汇) interstitial video listener, which no registry serves. The
 * stand-in ad plays no video, so it calls none of these.
 */
public interface UnifiedInterstitialMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long duration);

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(AdError adError);

    void onVideoPageOpen();

    void onVideoPageClose();
}
