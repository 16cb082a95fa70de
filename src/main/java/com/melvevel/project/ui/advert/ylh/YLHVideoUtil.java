/*
 * Loads a rewarded video ad, shows it as soon as loading finishes, and reports on close whether
 * the reward was earned. initLoad gets the RewardVideoAD, resets the load and reward flags and
 * starts loading. onADLoad then calls show, onReward sets the reward flag, and onADClose passes
 * that flag to CallBackListener.
 */
package com.melvevel.project.ui.advert.ylh;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import app.util.ToastUtil;

import app.ad.loader.AdUtil;

import java.util.Locale;
import java.util.Map;

/**
 * Title:
 * 优量汇视频广告
 */

public class YLHVideoUtil {

    private static final String TAG = "YLHVideoUtil";

    private RewardVideoAD mRewardVideoAD;
    private boolean mIsLoadSuccess;
    private boolean mRewardFinish;

    /**
     * 广告位id
     */
    private static final String posId = "YOUR_REWARD_VIDEO_POS_ID";

    public void initLoad(Activity activity, CallBackListener callBackListener) {
        // getRewardVideoAD reuses an existing ad, so on later calls the listeners keep the first
        // call's activity and listener; the flags are reset afterwards so each new load starts
        // clean.
        mRewardVideoAD = getRewardVideoAD(activity, callBackListener);
        mIsLoadSuccess = false;
        mRewardFinish = false;
        mRewardVideoAD.loadAD();
    }

    protected RewardVideoAD getRewardVideoAD(Activity activity,
                                             CallBackListener callBackListener) {
        if (mRewardVideoAD == null) {
            mRewardVideoAD = new RewardVideoAD(activity, posId, new RewardVideoADListener() {

                @Override
                public void onADLoad() {
                    Log.e(TAG, "onADLoad: ");
                    mIsLoadSuccess = true;

                    // mIsLoadSuccess is set before this call because show checks it, so on the
                    // normal path the caller never needs to call show itself.
                    show(activity);
                }

                @Override
                public void onVideoCached() {
                    Log.e(TAG, "onVideoCached: ");
                }

                @Override
                public void onADShow() {
                    Log.e(TAG, "onADShow: ");
                }

                @Override
                public void onADExpose() {
                    Log.e(TAG, "onADExpose: ");
                }

                @Override
                public void onReward(Map<String, Object> map) {
                    // This is the only place the flag is set, so onADClose reports false when the
                    // video is closed before the reward fires.
                    mRewardFinish = true;
                    Log.i(TAG, "onReward " + map.get("transId"));
                }

                @Override
                public void onADClick() {
                    Log.e(TAG, "onADClick: ");
                }

                @Override
                public void onVideoComplete() {
                    Log.e(TAG, "onVideoComplete: ");
                }

                @Override
                public void onADClose() {
                    Log.e(TAG, "onADClose: ");
                    if (callBackListener != null) {
                        callBackListener.callBack(mRewardFinish);
                    }
                }

                @Override
                public void onError(AdError adError) {
                    // An error only raises a toast with the code and message; CallBackListener is
                    // not called on this path.
                    ToastUtil.showShort(String.format(Locale.getDefault(),
                            "onError, error code: %d, error msg: %s", adError.getErrorCode(),
                            adError.getErrorMsg()));
                }
            }, true);

            //该接口非必须接口，可以不传递值。传递该值有助于三方服务端验证，传递的该值会回传到服务器。
            ServerSideVerificationOptions options =
                    new ServerSideVerificationOptions.Builder()
                            .setCustomData("APP's custom data")//自定义字段
                            .setUserId("APP's user id for server verify")//APP方用户账号id
                            .build();
            mRewardVideoAD.setServerSideVerificationOptions(options);

            mRewardVideoAD.setLoadAdParams(AdUtil.buildLoadParams("reward_video"));
        }
        return mRewardVideoAD;
    }

    public interface CallBackListener {
         void callBack(boolean isFinish);
    }


    public void show(Activity activity) {
        // Does nothing until a load has succeeded; with a null activity, the no-argument showAD is
        // used instead of showing over the given activity.
        if (mIsLoadSuccess && mRewardVideoAD != null) {
            if (activity == null) {
                mRewardVideoAD.showAD();
            } else {
                mRewardVideoAD.showAD(activity);
            }
        }
    }

}
