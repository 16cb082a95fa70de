package com.melvevel.project.ui.advert.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Title: admob APP开屏广告
 */

public class AppOpenAdManager {

    /**
     * Log tag.
     */
    private static final String LOG_TAG = "AppOpenAdManager";
    /**
     * Hold a reference to the current reference of the AppOpenAd as appOpenAd.
     */
    public AppOpenAd appOpenAd = null;

    /**
     * Keeps loadAd from starting a second request while one is still pending.
     */
    public boolean isLoadingAd = false;

    /**
     * Stays true from show() until dismissal or a show failure, so repeated showAdIfAvailable
     * calls do nothing meanwhile.
     */
    public boolean isShowingAd = false;
    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0;

    /**
     * Load an ad.
     */
    public void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        // Set before the asynchronous load so a second call returns early; both load callbacks
        // clear it.
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context, AdvertContent.AD_OPENADVERT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        // Stamped on load so isAdAvailable can reject ads older than four hours.
                        loadTime = (new Date()).getTime();
                        Log.e(LOG_TAG, "onAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;
                        Log.e(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage() +
                                ", " + loadAdError.getCode());
                    }
                });
    }

    /**
     * Check if the ad was loaded less than the given number of hours ago.
     */
    public boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        // For numHours 4 the limit is 14,400,000 ms. While loadTime is still 0 the difference is
        // the whole epoch time, so the result is false.
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // An ad is usable only if it is held and was loaded within the last four hours.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAvailable(
            final Activity activity,
            final OnShowAdCompleteListener onShowAdCompleteListener) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Log.e(LOG_TAG, "The app open ad is already showing.");
            return;
        }
        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            Log.e(LOG_TAG, "The app open ad is not ready yet.");
            if (onShowAdCompleteListener != null) {
                // Listener codes: 0 not ready, 1 shown, 2 failed to show, 3 dismissed.
                onShowAdCompleteListener.onShowAdComplete(0);
            }
            // Starts loading an ad for a later call; loadAd returns at once if a load is already
            // running.
            loadAd(activity);
            return;
        }

        Log.e(LOG_TAG, "Will show ad.");

        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Set the reference to null so isAdAvailable() returns false.
                AppOpenAdManager.this.appOpenAd = null;
                isShowingAd = false;

                Log.e(LOG_TAG, "onAdDismissedFullScreenContent.");

                if (onShowAdCompleteListener != null) {
                    onShowAdCompleteListener.onShowAdComplete(3);
                }

                // Preloads a replacement once the used ad has been released.
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                // Set the reference to null so isAdAvailable() returns false.
                AppOpenAdManager.this.appOpenAd = null;
                isShowingAd = false;

                Log.e(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());

                if (onShowAdCompleteListener != null) {
                    onShowAdCompleteListener.onShowAdComplete(2);
                }

                loadAd(activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.e(LOG_TAG, "onAdShowedFullScreenContent.");

                if (onShowAdCompleteListener != null) {
                    onShowAdCompleteListener.onShowAdComplete(1);
                }
            }
        });

        // Flagged before show() so a call arriving before onAdShowedFullScreenContent is still
        // rejected.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete(int nums);
    }

}
