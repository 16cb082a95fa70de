package app.camera.core.module.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ad.AdManager;

/**
 * 穿山甲 (CSJ) banner as wide as the screen, put into the given frame once it has rendered. When no
 * banner is served the frame stays empty.
 */
public class BannerAdManager {

    private static final String TAG = "BannerAdManager";

    public TTNativeExpressAd bannerAd;

    public void showBanner(final Activity activity, final FrameLayout frame) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.density;
        // 600 x 90, the banner's ratio
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdManager.getCsjBannerId())
                .setExpressViewAcceptedSize(width, width * 90 / 600)
                .build();
        AdManager.getInstance().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty() || activity.isFinishing()) {
                    return;
                }
                destroy();
                bannerAd = ads.get(0);
                bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, "onRenderFail: " + code + ", " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        frame.removeAllViews();
                        frame.addView(view);
                    }
                });
                bannerAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // A dislike removes the banner.
                        frame.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
                bannerAd.render();
            }
        });
    }

    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }
}
