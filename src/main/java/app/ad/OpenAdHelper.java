package app.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * 穿山甲 (CSJ) open-screen ad shown in the given container, which is made visible only once an ad has
 * loaded. The callback's onAdClosed runs once, when the ad is over: skipped, timed out, or not served
 * at all.
 */
public class OpenAdHelper {

    private static final String TAG = "OpenAdHelper";

    public FrameLayout container;
    public OpenAdCallback callback;
    public boolean closed;

    public interface OpenAdCallback {
        void onAdClosed();
    }

    public OpenAdHelper(Activity activity, FrameLayout container, OpenAdCallback callback) {
        this.container = container;
        this.callback = callback;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdManager.getCsjOpenScreenId())
                .setExpressViewAcceptedSize(metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density)
                .build();
        AdManager.getInstance().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + code + ", " + message);
                close();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // Released meanwhile, or nothing to show: the ad is over.
                if (ad == null || OpenAdHelper.this.container == null) {
                    close();
                    return;
                }
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        close();
                    }

                    @Override
                    public void onAdTimeOver() {
                        close();
                    }
                });
                OpenAdHelper.this.container.removeAllViews();
                OpenAdHelper.this.container.addView(ad.getSplashView());
                OpenAdHelper.this.container.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void close() {
        if (closed) return;
        closed = true;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /**
     * After release the callback is no longer called.
     */
    public void release() {
        callback = null;
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}
