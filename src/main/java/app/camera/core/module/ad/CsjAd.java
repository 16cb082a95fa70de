package app.camera.core.module.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ad.AdManager;

/**
 * 穿山甲 (CSJ) interstitial. Loading starts at construction. With showOnLoad the ad shows itself as
 * soon as it has rendered; otherwise show(Activity) shows it. The listener gets 0 when the ad is
 * closed and 1 when there is none to show (not loaded yet, not served, or not rendered), so a
 * caller that waits for it is never left waiting.
 */
public class CsjAd {

    private static final String TAG = "CsjAd";

    public TTNativeExpressAd ad;
    public boolean showOnLoad;
    public boolean rendered;
    public AdListener listener;

    public interface AdListener {
        void onResult(int result);
    }

    public CsjAd(Activity activity) {
        this(activity, true);
    }

    public CsjAd(final Activity activity, boolean showOnLoad) {
        this.showOnLoad = showOnLoad;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.density * 0.8f;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdManager.getCsjInsertId())
                .setExpressViewAcceptedSize(width, width)
                .build();
        AdManager.getInstance().createAdNative(activity).loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + code + ", " + message);
                if (CsjAd.this.showOnLoad) {
                    report(1);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    if (CsjAd.this.showOnLoad) {
                        report(1);
                    }
                    return;
                }
                ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        report(0);
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, "onRenderFail: " + code + ", " + msg);
                        if (CsjAd.this.showOnLoad) {
                            report(1);
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        rendered = true;
                        if (CsjAd.this.showOnLoad && ad != null) {
                            ad.showInteractionExpressAd(activity);
                        }
                    }
                });
                ad.render();
            }
        });
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (ad != null && rendered) {
            ad.showInteractionExpressAd(activity);
        } else {
            report(1);
        }
    }

    public final void report(int result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
