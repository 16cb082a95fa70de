/*
 * Screen that hosts RLThemeFragment in a container and, for users who get ads, shows a banner and
 * prepares one exit interstitial of one of two kinds. The back key is taken over. It shows the
 * prepared exit ad and finishes with RESULT_OK when the ad reports a closing result, or finishes
 * at once when no ad was prepared. A timestamp saved under key_open_advert_time_rightlogo when an
 * ad reports result 0 stops a new exit ad from being prepared for one minute.
 */
package com.melvevel.project.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.set.fragment.RLThemeFragment;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import app.ad.AdManager;
import app.camera.core.module.ad.BannerAdManager;
import app.camera.core.module.ad.CsjAd;
import app.ad.VipUtil;
import app.ad.loader.InterstitialAd;
import app.util.SpUtils;

import java.util.Random;

/**
 * 主题右logo界面
 */

public class RightLogoActivity extends BaseActivity {

    @BindView(R.id.activity_rightlogo_container)
    public FrameLayout container;
    @BindView(R.id.activity_rightlogo_bannerFrame)
    public FrameLayout bannerFrame;

    public RLThemeFragment themeFragment;
    public BannerAdManager bannerHelper;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RightLogoActivity.class);
        activity.startActivity(intent);
    }

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RightLogoActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onEventReceived(EventContent event) {

    }

    @Override
    public void initViews() {
        bannerHelper = new BannerAdManager();

        themeFragment = new RLThemeFragment();
        // replace rather than add, so anything already in the container is removed before the
        // fragment goes in.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_rightlogo_container, themeFragment).commit();

        if (AdManager.isAdEnabled() && !VipUtil.isVip()) {
            bannerHelper.showBanner(this, bannerFrame);

            long time = SpUtils.getInstance().getLong("key_open_advert_time_rightlogo", 0L);
            Log.e("RightLogoActivity", "jump: time == " + time + ", " + (System.currentTimeMillis() - time));
            // 60000 ms is one minute. With no stored time the default 0 makes the difference the
            // whole current epoch time, so the ad is prepared.
            if (System.currentTimeMillis() - time > 60000L) {
                if (AdManager.isYouLiangHuiFirst()) {
                    initYlhAdvert();
                } else {
                    // nextInt(100) yields 0 to 99, so csjAd is chosen in getCsjPercentage cases
                    // out of 100. With 30, the values 0 to 29 pick csjAd and 30 to 99 pick ylhAd.
                    int percentage = new Random().nextInt(100);
                    Log.e("ceshi", "initContentView: percentage == " + percentage);
                    if (percentage < AdManager.getCsjPercentage()) {
                        initCsjAdvert();
                    } else {
                        initYlhAdvert();
                    }
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rightlogo;
    }

    public InterstitialAd ylhAd;//优量汇退出广告
    public CsjAd csjAd;

    /**
     * Prefers ylhAd, then csjAd. Since initViews creates at most one of them, this shows whichever
     * was prepared. With neither (ads off, VIP, or within the cooldown) the screen closes straight
     * away.
     */
    public void showExitAdvert() {
        if (ylhAd != null) {
            showYlhAdvert();
            MobclickAgent.onEvent(this, "show_ThemeAdvert", "ylh");
        } else if (csjAd != null) {
            showCsjAdvert();
            MobclickAgent.onEvent(this, "show_ThemeAdvert", "csj");
        } else {
            finishWithResult();
        }
    }

    public final void initCsjAdvert() {
        csjAd = new CsjAd(this, false);
    }

    public final void initYlhAdvert() {
        ylhAd = new InterstitialAd(this);
    }

    public final void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    public final void showCsjAdvert() {
        csjAd.setListener(new CsjAd.AdListener() {
            @Override
            public void onResult(int result) {
                // Only results 0 and 1 close the screen, and only 0 restarts the cooldown; any
                // other result leaves the activity open.
                if (result == 0 || result == 1) {
                    if (result == 0) {
                        SpUtils.getInstance().putLong("key_open_advert_time_rightlogo", System.currentTimeMillis());
                    }
                    finishFromAdvert(RightLogoActivity.this);
                }
            }
        });
        csjAd.show(this);
    }

    public static void finishFromAdvert(RightLogoActivity finishActivity) {
        finishActivity.finishWithResult();
    }

    public final void showYlhAdvert() {
        ylhAd.setListener(new InterstitialAd.InterstitialListener() {
            @Override
            public void onResult(int result) {
                // Here the rule is inverted: result 2 is ignored and every other value closes the
                // screen, with 0 also restarting the cooldown.
                if (result == 2) {
                    return;
                }
                if (result == 0) {
                    SpUtils.getInstance().putLong("key_open_advert_time_rightlogo", System.currentTimeMillis());
                }
                finishFromAdvert(RightLogoActivity.this);
            }
        });
        ylhAd.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerHelper != null) {
            bannerHelper.destroy();
        }
        if (csjAd != null) {
            csjAd.destroy();
        }
        if (ylhAd != null) {
            ylhAd.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not run; the activity
        // closes later through showExitAdvert.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitAdvert();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
