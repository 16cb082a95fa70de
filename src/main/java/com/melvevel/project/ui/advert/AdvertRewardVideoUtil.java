/*
 * Loads a reward video ad through a native ad object made by AdManager, shows it as soon as its
 * video is cached, and tells a caller's callback on close whether a reward was earned. loadAd
 * builds the ad slot and passes in a load listener that holds this util, the activity and the
 * callback. When the ad loads, that listener resets the util's flags and attaches interaction,
 * play-again and download listeners. Each of those reaches the shared state through the load
 * listener. The public fields are that shared state, written by the listeners from SDK callbacks.
 */
package com.melvevel.project.ui.advert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ad.AdManager;

public class AdvertRewardVideoUtil {

    public TTAdNative mTTAdNative;
    /**
     * Replaced on every successful load, so listeners are always attached to the most recently
     * loaded ad.
     */
    public TTRewardVideoAd mttRewardVideoAd;
    public boolean mIsExpress = false; //是否请求模板广告
    /**
     * Becomes true on the first active-download callback and false again when the download goes
     * idle.
     */
    public boolean mHasShowDownloadActive = false;
    /**
     * Reset to false for each loaded ad and then set only by onRewardArrived; its value at close
     * is the first play's result.
     */
    public boolean mIsRewardArrived = false;
    /**
     * Reset to false on load and set to true by either cached callback.
     */
    public boolean mRewardVerify;

    /**
     * The native ad object comes from the AdManager singleton with the given context and is reused
     * for every loadAd call.
     */
    public AdvertRewardVideoUtil(Context context) {
        mTTAdNative = AdManager.getInstance().createAdNative(context);
    }

    /**
     * The result arrives later: the callback runs when the ad closes, not when loadAd returns.
     */
    public void loadAd(final Activity activity, String codeId, RewardResultCallback rewardResultCallback) {
        AdSlot adSlot = null;
        // Express (template) slots also set a 500 by 500 accepted view size, and both branches use
        // LOAD as the load type.
        if (mIsExpress) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)//广告位id
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setExpressViewAcceptedSize(500, 500)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setCodeId(codeId)//广告位id
                    .build();
        }
        // A fresh listener is created per call, so each load keeps its own activity and callback.
        mTTAdNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, activity, rewardResultCallback));
    }

    /**
     * Bridges SDK load events to the util, and serves as the holder through which the three later
     * listeners reach the util and the callback.
     */
    private static class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

        private final AdvertRewardVideoUtil util;
        private final Activity activity;
        private final RewardResultCallback callback;

        public RewardVideoLoadListener(AdvertRewardVideoUtil util, Activity activity, RewardResultCallback callback) {
            this.util = util;
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onError(int code, String message) {
            // A load failure ends here: no interaction listeners are attached, so the callback is
            // never called for this load.
            Log.e(AdvertRewardVideoUtil.class.getSimpleName(), "Callback --> " + "onError: " + code + ", " + message);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            Log.e(AdvertRewardVideoUtil.class.getSimpleName(), "Callback --> " + "onRewardVideoAdLoad");

            // The flags are reset before the listeners are attached, so a result from an earlier
            // ad cannot carry over into this one.
            util.mRewardVerify = false;
            util.mttRewardVideoAd = ad;
            util.mIsRewardArrived = false;
            util.mttRewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this));

            // The play-again listener keeps its own verified flag, so a replay's result is tracked
            // apart from the first play.
            util.mttRewardVideoAd.setRewardPlayAgainInteractionListener(new PlayAgainListener(this));

            util.mttRewardVideoAd.setDownloadListener(new AppDownloadListener(this));
        }

        @Override
        public void onRewardVideoCached() {
            Log.e(AdvertRewardVideoUtil.class.getSimpleName(), "Callback --> " + "onRewardVideoCached");
            util.mRewardVerify = true;
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            Log.e(AdvertRewardVideoUtil.class.getSimpleName(), "Callback --> " + "onRewardVideoCached");
            util.mRewardVerify = true;
            // Showing the ad here means it appears right after caching, in the activity given to
            // loadAd, under a custom scene name.
            ad.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        }

    }

    private static class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
        /**
         * Reads the callback and the util through the load listener it was built from.
         */
        private final RewardVideoLoadListener loadListener;

        public RewardInteractionListener(RewardVideoLoadListener rewardVideoLoadListener) {
            super();
            loadListener = rewardVideoLoadListener;
        }

        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdVideoBarClick() {

        }

        /**
         * Reports what onRewardArrived stored; if that never fired, the false set at load time is
         * reported.
         */
        @Override
        public void onAdClose() {
            if (null != loadListener.callback) {
                loadListener.callback.onResult(loadListener.util.mIsRewardArrived);
            }
        }

        //视频播放完成回调
        @Override
        public void onVideoComplete() {

        }

        //视频播放失败回调
        @Override
        public void onVideoError() {
            Log.e(AdvertRewardVideoUtil.class.getSimpleName(), "Callback --> " + "rewardVideoAd error");
        }

        //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                    " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
            Log.e("AdvertRewardVideoUtil", "Callback --> " + logString);
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            // Only this callback decides the first play's reward result, because onRewardVerify
            // above only logs.
            loadListener.util.mIsRewardArrived = isRewardValid;
            Log.e(AdvertRewardVideoUtil.class.getSimpleName(), "Callback --> " + "onRewardArrived b == " + isRewardValid + ", " + rewardType);
        }

        @Override
        public void onSkippedVideo() {
            Log.e(AdvertRewardVideoUtil.class.getSimpleName(), "Callback --> " + "rewardVideoAd has onSkippedVideo");
        }
    }

    /**
     * Handles a replay of the ad, taking its reward result from onRewardVerify rather than
     * onRewardArrived; it starts at false for each listener.
     */
    private static class PlayAgainListener implements TTRewardVideoAd.RewardAdInteractionListener {

        private final RewardVideoLoadListener loadListener;
        private boolean rewardVerified;

        public PlayAgainListener(RewardVideoLoadListener rewardVideoLoadListener) {
            loadListener = rewardVideoLoadListener;
            rewardVerified = false;
        }

        @Override
        public void onAdShow() {
            String logString = "Callback --> " + "rewardPlayAgain show mRewardVerify == " + rewardVerified;
        }

        @Override
        public void onAdVideoBarClick() {
            String logString = "Callback --> " + "rewardPlayAgain bar click mRewardVerify == " + rewardVerified;
        }

        @Override
        public void onAdClose() {
            if (null != loadListener.callback) {
                // Reports the replay's rewardVerify value, or false if no verify callback arrived.
                loadListener.callback.onResult(rewardVerified);
            }
            String logString = "Callback --> " + "rewardPlayAgain close mRewardVerify == " + rewardVerified;
        }

        //视频播放完成回调
        @Override
        public void onVideoComplete() {
            String logString = "Callback --> " + "rewardPlayAgain complete mRewardVerify == " + rewardVerified;
        }

        //视频播放失败回调
        @Override
        public void onVideoError() {
            Log.e(AdvertRewardVideoUtil.class.getSimpleName(), "Callback --> " + "rewardPlayAgain error mRewardVerify == " + rewardVerified);
        }

        //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            // This is the only place the replay flag changes, and the last value received before
            // close wins.
            rewardVerified = rewardVerify;
            String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                    " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
            Log.e("AdvertRewardVideoUtil", "Callback --> " + logString);
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            Log.e(AdvertRewardVideoUtil.class.getSimpleName(), "Callback --> " + "onRewardArrived b == " + isRewardValid + ", " + rewardType);
        }

        @Override
        public void onSkippedVideo() {
            String logString = "Callback --> " + "rewardPlayAgain has onSkippedVideo mRewardVerify == " + rewardVerified;
            Log.e(AdvertRewardVideoUtil.class.getSimpleName(), logString);
        }
    }

    /**
     * Only onIdle and onDownloadActive change state, and both act on the util's
     * mHasShowDownloadActive.
     */
    private static class AppDownloadListener implements TTAppDownloadListener {

        private final RewardVideoLoadListener loadListener;

        public AppDownloadListener(RewardVideoLoadListener rewardVideoLoadListener) {
            loadListener = rewardVideoLoadListener;
        }

        @Override
        public void onIdle() {
            loadListener.util.mHasShowDownloadActive = false;
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            String string = "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName;

            // The flag turns true on the first active callback and stays true until onIdle clears
            // it.
            if (!loadListener.util.mHasShowDownloadActive) {
                loadListener.util.mHasShowDownloadActive = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            String string = "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName;
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            String string = "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName;
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            String string = "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName;
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            String string = "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName;
        }
    }

    /**
     * Called with true when the reward for the play that just closed counted, and false otherwise.
     */
    public interface RewardResultCallback {
        void onResult(boolean rewardVerified);
    }
}
