/*
 * Screen that grants a day of VIP membership for watching a rewarded video, with a daily cap kept
 * by AdShowLimit. initViews sets up the feed list and banner. While the cap is not yet reached, it
 * also creates one of two reward-video helpers, and a click on the watch button loads an ad
 * through whichever helper exists. Both helpers report through dispatchRewardResult into
 * handleRewardResult, which extends VIP, counts the view and refreshes the tip text and button
 * look.
 */
package com.melvevel.project.ui.advert.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.advert.AdvertRewardVideoUtil;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.set.FeedBackAdvertActivity;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import app.ad.AdManager;
import app.camera.core.module.ad.BannerAdManager;
import app.ad.VipUtil;
import app.ad.loader.RewardVideoUtil;
import app.ad.show.AdShowLimit;
import app.util.DateUtils;
import app.util.ToastUtil;

import java.util.Random;

/**
 * @Description feed广告
 **/
public class FeedAdvertActivity extends BaseActivity {

    @BindView(R.id.view_title_closeImg)
    public ImageView closeImg;
    @BindView(R.id.view_title_lefttitle)
    public TextView titleText;
    @BindView(R.id.activity_feedadvert_vipTipText)
    public TextView vipTipText;
    @BindView(R.id.activity_feedadvert_recycler)
    public RecyclerView recyclerView;
    @BindView(R.id.activity_feedadvert_originFrame)
    public FrameLayout originFrame;
    @BindView(R.id.activity_feedadvert_progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.activity_feedadvert_seekVideoRel)
    public RelativeLayout seekVideoRel;
    @BindView(R.id.activity_feedadvert_seekVideoTipText)
    public TextView seekVideoTipText;
    @BindView(R.id.activity_feedadvert_seeVideoBtn)
    public Button seeVideoBtn;
    @BindView(R.id.activity_feedadvert_bannerFrame)
    public FrameLayout bannerFrame;

    public FeedAdvertAdapter adapter;
    public AdvertRewardVideoUtil rewardVideoUtil;
    public RewardVideoUtil ylhRewardVideoManager;
    public BannerAdManager bannerAdvert;

    /**
     * Time of the last accepted watch-button tap, used for a 1500 ms debounce; starting at 0 lets
     * the first tap through.
     */
    public long lastClickTime;

    /**
     * Read from the launching intent and used only as the label of an analytics event.
     */
    public int pageType;

    public static void start(Context context, int pageType) {
        Intent intent = new Intent(context, FeedAdvertActivity.class);
        // The key "pageTyp" must match the one read in initViews, or the page type falls back to
        // its default.
        intent.putExtra("pageTyp", pageType);
        context.startActivity(intent);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onEventReceived(EventContent eventContent) {

    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each release is null-checked because these fields are assigned only in initViews.
        if (adapter != null) {
            adapter.destroyAds();
        }
        if (bannerAdvert != null) {
            bannerAdvert.destroy();
        }
        // Passing null removes every queued callback and message rather than only those tied to
        // one token.
        if (presenter != null) {
            presenter.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        // Switches the window to full screen as a side effect of supplying the layout id.
        setFullScreen();
        return R.layout.activity_feedadvert;
    }

    @Override
    public void initViews() {
        bannerAdvert = new BannerAdManager();
        closeImg.setImageResource(R.drawable.icon_close);
        titleText.setText("会员免广告");

        // Also sets the watch button's label from AdShowLimit.limit().
        updateVipTip();
        // The current field value, 0 at this point, is the default when the extra is absent.
        pageType = getIntent().getIntExtra("pageTyp",pageType);

        MobclickAgent.onEvent(this, "take_feedadvert_click", pageType + "");

        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new FeedAdvertAdapter(this);
        recyclerView.setAdapter(adapter);

        seekVideoRel.setVisibility(View.VISIBLE);
        seekVideoTipText.setVisibility(View.VISIBLE);

        // When the cap is already reached, no helper is created and both stay null; onClick then
        // stops at its own cap check.
        if(!AdShowLimit.exceeded()){
            int percentage  = new Random().nextInt(100);
            Log.e("advert", "initShowAdvert: percentage == " + -1000);
            if(-1000 < AdManager.getCsjPercentage()){
                rewardVideoUtil = new AdvertRewardVideoUtil(this);
            }else {
                ylhRewardVideoManager = new RewardVideoUtil();
            }
        }
        // Hides the progress bar and greys the button if the cap is reached.
        updateVideoButton();

        // Banner failures are swallowed so the rest of the screen still works without it.
        try {
            bannerAdvert.showBanner(this,bannerFrame);
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.view_title_closeImg, R.id.activity_feedadvert_seeVideoBtn, R.id.activity_feedadvert_feedbackBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_title_closeImg:
                finish();
                break;
            case R.id.activity_feedadvert_seeVideoBtn:
                Log.e("FeedAdvertActivity", "onClick: time == " + (System.currentTimeMillis()-lastClickTime));
                // Example: with taps at t and t+1200 ms, the second is ignored and lastClickTime
                // keeps t, so a tap at t+1600 ms is accepted.
                if ((System.currentTimeMillis()-lastClickTime) < 1500) return;
                lastClickTime = System.currentTimeMillis();

                // Checked again because rewards earned after the screen opened can reach the cap.
                if (AdShowLimit.exceeded()) {
                    ToastUtil.showShort("一天最多只能看3个视频");
                    return;
                }
                // ylhRewardVideoManager takes priority when set; otherwise the other helper is
                // used, and with neither set the tap only records its time.
                if(ylhRewardVideoManager != null){
                    ylhRewardVideoManager.loadAd(this, new RewardVideoUtil.RewardListener() {
                        @Override
                        public void onClose(boolean isReward) {
                            dispatchRewardResult(FeedAdvertActivity.this, isReward);
                        }
                    });
                    MobclickAgent.onEvent(this, "show_VipVideo", "ylh");
                }else {
                    if(rewardVideoUtil != null){
                        MobclickAgent.onEvent(this, "show_VipVideo", "csj");
                        String csjVideoId = AdManager.getCsjVideoId();
                        // Falls back to a fixed video id when AdManager supplies none.
                        if (TextUtils.isEmpty(csjVideoId)) {
                            csjVideoId = "970527181";
                        }
                        Log.e("advert", "FeedAdvertActivity initAdvert: csjVideoId = " + csjVideoId);
                        rewardVideoUtil.loadAd(this,csjVideoId, new AdvertRewardVideoUtil.RewardResultCallback() {
                            @Override
                            public void onResult(boolean isReward) {
                                dispatchRewardResult(FeedAdvertActivity.this, isReward);
                            }
                        });
                    }
                }

                break;
            case R.id.activity_feedadvert_feedbackBtn:
                FeedBackAdvertActivity.start(this);
                break;
        }
    }


    /**
     * Both reward callbacks go through this static bridge, so each reaches handleRewardResult by
     * the same route.
     */
    public static void dispatchRewardResult(FeedAdvertActivity activity, boolean isReward) {
        activity.handleRewardResult(isReward);
    }

    public final void handleRewardResult(boolean isReward) {
        if (isReward) {
            VipUtil.extendOneDay();
            // Recorded before updateVipTip and updateVideoButton so that the button label and grey
            // state reflect this view.
            AdShowLimit.add();
            updateVipTip();
            ToastUtil.showShort("您增加一天会员");
            updateVideoButton();
        } else {
            // A closed ad without a reward changes no state; only a message is shown.
            ToastUtil.showLong("广告没有全部看完，无法获取VIP会员");
        }
    }

    public final void updateVideoButton() {
        // Returns early when views are not bound; seeVideoBtn is used on the assumption that it is
        // bound whenever progressBar is.
        if (progressBar == null) return;
        progressBar.setVisibility(View.GONE);
        if (AdShowLimit.exceeded()) {
            seeVideoBtn.setBackgroundResource(R.drawable.frame_gray1);
        } else {
            seeVideoBtn.setBackgroundResource(R.drawable.button_back);
        }
    }

    public final void updateVipTip() {
        if (vipTipText == null) return;
        if (VipUtil.isVip()) {
            StringBuilder builder = new StringBuilder();
            builder.append("你已经是会员了，到期时间：\n");
            builder.append(DateUtils.formatChineseDateTime(VipUtil.getVipTime())).append("\n");
            vipTipText.setText(builder.toString());
        } else {
            vipTipText.setText("你还不是会员(会员免广告)");
        }
        // Rewritten on every call, so the label follows each view that handleRewardResult adds.
        seeVideoBtn.setText("看视频得会员(" + AdShowLimit.limit() + ")");
    }
}
