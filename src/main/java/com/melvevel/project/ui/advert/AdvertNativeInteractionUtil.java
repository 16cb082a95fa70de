/*
 * Loads one interaction express ad through the ad SDK, attaches listeners to it, and shows it only
 * after rendering succeeds. Callers set a listener, call loadAd, and call renderAd once status 2
 * arrives; calling renderAd before any ad is loaded yields status 1. The load callback stores the
 * ad in nativeExpressAd and stamps loadStartTime, which the render callbacks later use for timing
 * logs. destroyAd releases the ad.
 */
package com.melvevel.project.ui.advert;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import common.library.advert.sdk.support.AdManagerHolder;
import common.library.advert.sdk.support.DislikeDialog;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class AdvertNativeInteractionUtil {
    /**
     * This may stay null: every status dispatch checks it first, so events are then silently
     * dropped.
     */
    public AdStatusListener listener;
    /**
     * Set only by the load callback and cleared by destroyAd; renderAd uses its null state to tell
     * whether a load has finished.
     */
    public TTNativeExpressAd nativeExpressAd;
    public TTAdNative adNative;
    /**
     * Flips to true on the first download progress event and is not reset anywhere in this class.
     */
    public boolean downloadActive = false;
    /**
     * Elapsed render time is logged as now minus this value; for example, a stamp of 1000 and a
     * render callback at 1250 logs 250.
     */
    public long loadStartTime = 0;


    /**
     * The context is used only to create the loader from the shared AdManagerHolder instance.
     */
    public AdvertNativeInteractionUtil(Context context) {
        adNative = AdManagerHolder
                .get().createAdNative(context);
    }


    /**
     * Display is driven from onRenderSuccess, so a successful render() call is enough to show the
     * ad on the given activity; dismissal reports status 0.
     */
    public final void bindAd(Activity activity, TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
            }


            @Override
            public void onAdDismiss() {
                Log.e("ExpressView", "onAdDismiss: 广告关闭");
                if (listener != null) {
                    listener.onStatus(0);
                }
            }


            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - loadStartTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - loadStartTime));
                // Showing here rather than in renderAd means the ad appears only after the SDK
                // reports a rendered view.
                ad.showInteractionExpressAd(activity);
            }
        });
        // Passing false selects the SDK dislike callback path instead of the custom DislikeDialog.
        setupDislike(activity, ad, false);
        // 4: download-type interaction
        if (ad.getInteractionType() != 4) {
            return;
        }
        // Reached only for download-type ads, so other ads get no download listener.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() { }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!downloadActive) {
                    downloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });
    }

    /**
     * With customizeUi true, builds a DislikeDialog from the ad's dislike info; otherwise
     * registers an SDK dislike callback bound to the activity.
     */
    public final void setupDislike(Activity activity, TTNativeExpressAd mTTNativeExpressAd, boolean customizeUi) {
        if (customizeUi) {
            final DislikeDialog dialog;
            DislikeInfo dislikeInfo = mTTNativeExpressAd.getDislikeInfo();
            // With no filter words there is nothing to list, so the ad gets no dislike handling at
            // all.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            dialog = new DislikeDialog(activity, dislikeInfo);
            dialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClickListener() {
                @Override
                public void onItemClick(FilterWord filterWord) {                   }
            });
            dialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClickListener() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {                   }
            });
            mTTNativeExpressAd.setDislikeDialog(dialog);
            return;
        }
        mTTNativeExpressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) { }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
    }
    /**
     * Nulling the field makes a later renderAd report status 1 instead of touching a destroyed ad.
     */
    public void destroyAd(){
        if (nativeExpressAd != null) {
            nativeExpressAd.destroy();
            nativeExpressAd = null;
        }
    }

    /**
     * Requests one ad asynchronously, with a 350 by 350 accepted express size and preload load
     * type; results arrive in the callbacks below.
     */
    public void loadAd(Activity activity,String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, 350).setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {


            @SuppressLint("LongLogTag")
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

                Log.e("AdvertNativeInteractionUtil","load success: ads == "+list+", ");
                // A null or empty result returns without any status, so a caller waiting for 2 or
                // 3 receives neither.
                if (list == null || list.size() == 0) {
                    return;
                }
                // Only the first ad is kept, matching the requested count of one.
                nativeExpressAd = list.get(0);
                bindAd(activity,nativeExpressAd);
                // The stamp is taken after binding, so the logged render times start from load
                // completion.
                loadStartTime = System.currentTimeMillis();
                if (listener != null) {
                    listener.onStatus(2);
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onError(int code, String msg) {
                Log.e("AdvertNativeInteractionUtil","onError: message == "+msg+", "+code);
                if (listener != null) {
                    listener.onStatus(3);
                }
            }
        });
    }

    public void setListener(AdStatusListener listener) {
        this.listener = listener;
    }

    /**
     * 渲染广告，在渲染成功回调时展示广告
     */
    public void renderAd() {
        if (nativeExpressAd != null) {
            nativeExpressAd.render();
        } else {
            if (listener != null) {
                listener.onStatus(1);
            }
        }

    }

    /**
     * The codes are sent on dismissal (0), by renderAd without a loaded ad (1), on load success
     * (2), and on load error (3).
     */
    public interface AdStatusListener {
        /**
         * @param statusCode
         * 0: 广告关闭
         * 1: 请先加载广告
         * 2: 广告加载完成，可以开始渲染
         * 3：加载失败
         */
        void onStatus(int statusCode);
    }
}
