package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for Tencent GDT's (优量汇) interstitial listener, which no registry serves. The stand-in
 * ad only ever calls onNoAD.
 */
public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError adError);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();
}
